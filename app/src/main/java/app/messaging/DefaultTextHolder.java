/*
 * Holds a mutable label. The no-argument constructor sets it to an empty string; the int
 * constructor leaves it null.
 */
package app.messaging;

public final class DefaultTextHolder extends JacksonCodecExceptionProcessor {
    public String label;

    public DefaultTextHolder() {
        label = "";
    }

    public DefaultTextHolder(int i) {
    }
}
