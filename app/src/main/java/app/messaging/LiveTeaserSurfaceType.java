/*
 * Surfaces where a live teaser can appear. getValue returns each surface's snake_case string.
 */
package app.messaging;

public enum LiveTeaserSurfaceType implements EnumValueProvider {
    F2S_FEED("f2s_feed"),
    EXCLUSIVE_LIVE_TEASER_PROFILE_PICTURE_RING("exclusive_live_teaser_profile_picture_ring"),
    BROADCAST_CHANNEL_DETAILS("broadcast_channel_details"),
    BROADCAST_CHANNEL_TEASER("broadcast_channel_teaser");

    public final String mValue;

    LiveTeaserSurfaceType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
