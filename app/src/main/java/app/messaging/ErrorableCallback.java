/*
 * Completion callback with two outcomes: success without data, or failure carrying an IOException.
 */
package app.messaging;

import java.io.IOException;

public interface ErrorableCallback {
    void onError(IOException exception);

    void onSuccess();
}
