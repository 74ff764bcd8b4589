/*
 * Carries no state; the int constructor ignores its argument and delegates to the no-argument one.
 */
package app.messaging;

public final class EmptyThreadViewConfig {
    public EmptyThreadViewConfig() {
    }

    public EmptyThreadViewConfig(int i) {
        this();
    }
}
