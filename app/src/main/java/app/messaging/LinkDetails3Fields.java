/*
 * The details of a shared link (ShareList.getShareDetails): the shared attachment and the link.
 */
package app.messaging;

public interface LinkDetails3Fields extends GraphQlNodeMarker {
    SharedAttachmentFields getSharedAttachment();

    LinkWrapper12Fields getLink();
}
