/*
 * A view that MsysSavedRepliesStorageHandler implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;
import java.util.ArrayList;

public interface SavedRepliesStorage {
    void createSavedReply(ResultCallback callback, MediaResource mediaResource, String str, String str2);

    void deleteSavedReply(ResultCallback callback, long j);

    ArrayList getSavedReplies();

    void onStart();

    void onStop();

    void updateSavedReply(ResultCallback callback, MediaResource mediaResource, String str, String str2, long j);
}
