package app.messaging;

import com.facebook.stash.core.FileStash;

import java.util.Map;

/**
 * Told of a file stash's events: an entry put or removed under a key, with the event's code and
 * extras, and the stash being opened.
 */
public interface StashListener {
    void onPut(String key, int code, Map extras);

    void onRemove(String key, int code, Map extras);

    void onOpen(FileStash fileStash);
}
