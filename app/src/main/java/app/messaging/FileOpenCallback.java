/*
 * Lets a caller open one attachment item, given an Android context.
 */
package app.messaging;

import android.content.Context;

/**
 * What AttachmentOpener implements: openAttachment.
 */
public interface FileOpenCallback {
    /**
     * The context comes with each call, since the interface holds no state.
     */
    void openAttachment(Context context, AttachmentItem attachment);
}
