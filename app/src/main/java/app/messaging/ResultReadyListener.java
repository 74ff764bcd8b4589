/*
 * Single void method receiving an ItemKind2; lambda-implementable.
 */
package app.messaging;

public interface ResultReadyListener {
    void onResultReady(ItemKind2 itemKind2);
}
