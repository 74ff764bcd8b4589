/*
 * Tests a single code point against a fixed set: 64, the range 55296–57343, ISO control
 * characters, 1564, 8206, 8207, and the ranges 8234–8238 and 8294–8297.
 */
package app.messaging;

import java.util.function.IntPredicate;

public final class BidiControlCharPredicate implements IntPredicate {
    public final UriParser source;

    public BidiControlCharPredicate(UriParser parser) {
        this.source = parser;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int n) {
        return n == 64 || (55296 <= n && n < 57344) || Character.isISOControl(n) || n == 1564 || n == 8206 || n == 8207 || (8234 <= n && (n < 8239 || (8294 <= n && n < 8298)));
    }
}
