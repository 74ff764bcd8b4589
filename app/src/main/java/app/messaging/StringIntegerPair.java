/*
 * Immutable pair of a String and an Integer, either of which may be null; the constructor is kept
 * out of inlining.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class StringIntegerPair {
    public final Integer integer;
    public final String string;

    @NeverInline
    public StringIntegerPair(String string, Integer integer) {
        this.string = string;
        this.integer = integer;
    }
}
