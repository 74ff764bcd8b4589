/*
 * Provides fixed single-entry filter lists naming joined community channels and joined public
 * channels, plus one shared instance.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

/**
 * Channel filter configurations
 */
public final class ChannelFilters {
   /**
    * singletonList results are immutable, so callers cannot add filters to these lists.
    */
   public static final List joinedCommunityChannels = Collections.singletonList("JOINED_COMMUNITY_CHANNELS");
   public static final List joinedPublicChannels = Collections.singletonList("JOINED_PUBLIC_CHANNELS");
   public static final ChannelFilters INSTANCE = new ChannelFilters(0);

   public ChannelFilters() {
   }

   public ChannelFilters(int i) {
   }
}
