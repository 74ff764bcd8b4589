/*
 * Builder for the FilesContent type, the file counterpart of AudiosContentBuilder; beyond its
 * constructor everything comes from AbstractMessageBuilder2.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent: AbstractMessageBuilder2 over its default instance. */
public final class FilesContentBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public FilesContentBuilder() {
        // Starts from the FilesContent type's static DEFAULT_INSTANCE.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContent.DEFAULT_INSTANCE);
    }
}
