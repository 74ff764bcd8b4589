/*
 * A viewer's media settings (ViewerSettingsFields.getMediaSettings, read as AttachmentNode4): its
 * attachment items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AttachmentNodeProvider extends GraphQlNodeMarker {
    ImmutableList getAttachmentItems();
}
