/*
 * Base class whose state code is LazyMode.MODE_0 unless a subclass overrides getStateCode.
 */
package app.messaging;

public abstract class StateBase {
    public Integer getStateCode() {
        return LazyMode.MODE_0;
    }
}
