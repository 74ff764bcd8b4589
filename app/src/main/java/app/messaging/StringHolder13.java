/*
 * Final box around one String, which may be null as passed.
 */
package app.messaging;

public final class StringHolder13 {
    public final String string;

    public StringHolder13(String str) {
        this.string = str;
    }
}
