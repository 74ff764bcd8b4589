/*
 * Component with no state of its own; the int constructor ignores its argument and delegates to
 * the no-arg one.
 */
package app.messaging;

public final class DefaultPredictorHost extends ComponentBase {
    public DefaultPredictorHost() {
    }

    public DefaultPredictorHost(int i) {
        this();
    }
}
