/*
 * A gallery of media: its media and its entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaAttachmentsSpec2 {
    VideoHolderSpec getMedia();

    ImmutableList getEntries();
}
