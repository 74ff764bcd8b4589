/*
 * A view that AnalyticsSwitchCallback implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ResultListener4 {
    void onResult(Object obj);
}
