/*
 * Mutable holder describing an attachment: its size in bytes, content Uri, owning message and
 * thread key, file name and MIME type. Every field starts at its Java default until assigned.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AttachmentInfo4 extends DataClassSuper {
    public long sizeBytes;
    public Uri uri;
    public Message message;
    public ThreadKey threadKey;
    public String fileName;
    public String mimeType;

    public AttachmentInfo4() {
        super(0);
    }
}
