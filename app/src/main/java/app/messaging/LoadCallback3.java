package app.messaging;

import java.io.IOException;

/**
 * What LiveCaptionsListener, ManifestLoadListener implement: onFailure, onSuccess.
 */
public interface LoadCallback3 {
    void onFailure(IOException iOException);

    void onSuccess(Object result);
}
