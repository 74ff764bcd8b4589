/*
 * A view that HatchKitCallback implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ActionPairCallback {
    void onFirstAction();

    void onSecondAction();
}
