/*
 * Holds one ImpressionConfig in a final field that is set once, at construction.
 */
package app.messaging;

public final class ImpressionConfigHolder {
    public final ImpressionConfig config;

    public ImpressionConfigHolder(ImpressionConfig config) {
        this.config = config;
    }
}
