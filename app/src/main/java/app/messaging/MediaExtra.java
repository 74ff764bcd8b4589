package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The view of a model that NotePromptAvatarSource and UserSessionStringFetcher share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface MediaExtra {
    default ListenableFuture fetch(String str) { return null; }
    default ListenableFuture getAvatarForUser(String userItemKey) { return null; }
}

