/*
 * A view that PreloadResultHandler implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PreloadResultListener {
    void onResult(String result);
}
