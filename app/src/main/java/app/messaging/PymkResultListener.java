/*
 * A view that PymkFetchCallback, PymkResultCallback implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import kotlin.Triple;

public interface PymkResultListener {
    void onFailure();

    void onResult(Triple triple);

    void onSuccess();
}
