package app.messaging;

/**
 * What HatchKitCallback implements: onFirstAction, onSecondAction.
 */
public interface ActionPairCallback {
    void onFirstAction();

    void onSecondAction();
}
