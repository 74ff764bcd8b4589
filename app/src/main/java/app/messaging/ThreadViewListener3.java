/*
 * Thread view core contract with one extra refresh callback.
 */
package app.messaging;

public interface ThreadViewListener3 extends ThreadViewCore {
    void refreshThread();
}
