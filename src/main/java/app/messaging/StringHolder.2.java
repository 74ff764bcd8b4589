/*
 * Final box around one String, which may be null as passed.
 */
package app.messaging;

public final class StringHolder {
    public final String string;

    public StringHolder(String str) {
        this.string = str;
    }
}
