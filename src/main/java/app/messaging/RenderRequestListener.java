/*
 * A view that PhotoPileImpressionLogger implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface RenderRequestListener {
    void onRequest(RenderRequest request);
}
