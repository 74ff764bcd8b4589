/*
 * A media container: its text, its media items and its media link.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PaymentSettingsApi {
    default String getText() { return null; }
    default ImmutableList getMediaItems() { return null; }
    default MediaUriNodeHolder getMediaLink() { return null; }
    default UriHolderA getDefaultItem() { return null; }
    default ImmutableList getItems() { return null; }
    default String getDisplayName() { return null; }
}
