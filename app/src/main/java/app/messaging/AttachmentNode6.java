/*
 * Attachment view over GraphQlTree data giving a nullable media URL, a type name, a title and an
 * id, each read through an inherited GraphQlTree helper.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class AttachmentNode6 extends GraphQlTree implements HasAttachment {
    public AttachmentNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasAttachment
    public String getMediaUrl() {
        return getCachedNullableString(-290474766);
    }

    @Override // app.messaging.HasAttachment
    public String getTypeName() {
        // The type name is read with the key returned by GraphQLStringDefUtil.A00(), and the
        // string "GraphQLPageContentEditorAttachment" is passed as the default.
        return getStringOrDefault(GraphQLStringDefUtil.A00(), "GraphQLPageContentEditorAttachment");
    }

    @Override // app.messaging.HasAttachment
    public String getTitle() {
        return getStringTitle();
    }

    @Override // app.messaging.HasAttachment
    public String getId() {
        return getStringId();
    }
}
