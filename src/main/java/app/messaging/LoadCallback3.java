/*
 * A view that ManifestLoadListener, LiveCaptionsListener implement. It holds only the methods that
 * the implementers mark @Override.
 */
package app.messaging;

import java.io.IOException;

public interface LoadCallback3 {
    void onSuccess(Object result);

    void onFailure(IOException iOException);
}
