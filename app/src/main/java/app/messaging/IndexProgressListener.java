/*
 * Receives FTSMessageIndexProgress updates through one method, so a lambda can implement it.
 */
package app.messaging;

import com.facebook.messaging.search.lists.model.FTSMessageIndexProgress;

public interface IndexProgressListener {
    void onProgress(FTSMessageIndexProgress progress);
}
