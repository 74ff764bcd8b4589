/*
 * A Parcelable creator that can also build PlatformMetadata directly from a MetadataNode.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.messaging.model.platformmetadata.common.PlatformMetadata;

public interface PlatformMetadataCreator extends Parcelable.Creator {
    PlatformMetadata createFromNode(MetadataNode node);
}
