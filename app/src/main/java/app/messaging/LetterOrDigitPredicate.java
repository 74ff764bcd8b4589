/*
 * Accepts a code point when Character.isLetterOrDigit is true for it; one shared stateless
 * instance is exposed.
 */
package app.messaging;

import java.util.function.IntPredicate;

public final class LetterOrDigitPredicate implements IntPredicate {
    public static final LetterOrDigitPredicate INSTANCE = new LetterOrDigitPredicate();

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        return Character.isLetterOrDigit(i);
    }
}
