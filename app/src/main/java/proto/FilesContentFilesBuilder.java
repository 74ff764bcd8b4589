/*
 * Builder for the Files entry nested in FilesContent; it adds nothing to AbstractMessageBuilder2
 * except the constructor choosing its type.
 */
package proto;

import app.messaging.AbstractMessageBuilder2;
import app.messaging.MessageOrBuilder;
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles;

/** The builder of AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles: AbstractMessageBuilder2 over its default instance. */
public final class FilesContentFilesBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
    public FilesContentFilesBuilder() {
        // That type's static DEFAULT_INSTANCE is where each builder starts.
        super(AppMessageModelFragmentProto$AppMessageContentFBMessageFilesContentFiles.DEFAULT_INSTANCE);
    }
}
