/*
 * Holds the key used to look up MessengerCommunityThreadInitParamsMetadata. METADATA_TYPE is built
 * once from that class with a null second argument. INSTANCE comes from the int constructor, which
 * does the same as the no-arg one.
 */
package app.messaging;

import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadata;

public final class CommunityThreadInitParamsKey {
    public static final CommunityThreadInitParamsKey INSTANCE = new CommunityThreadInitParamsKey(0);
    public static final MetadataKey METADATA_TYPE = new MetadataKey(MessengerCommunityThreadInitParamsMetadata.class, null);

    public CommunityThreadInitParamsKey() {}

    public CommunityThreadInitParamsKey(int i) {}
}
