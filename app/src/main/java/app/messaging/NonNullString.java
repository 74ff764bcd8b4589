/*
 * Holds one string in a final public field set only by its constructor.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class NonNullString {
    public final String string;

    @NeverInline
    public NonNullString(String str) {
        this.string = str;
    }
}
