/*
 * Describes the playback play-button plugin. It carries an optional click listener, a click action
 * and a plugin name. The button applies unless the player's extra data asks to hide it.
 */
package app.messaging;

import android.view.View;

import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function0;

public class VideoPlayButtonPluginDescriptor extends VideoPluginDescriptor {

    public final View.OnClickListener clickListener;
    public final Function0 clickAction;
    public final String pluginName;

    public VideoPlayButtonPluginDescriptor() {
        // All three fields end up null.
        this(null, null, null);
    }

    public VideoPlayButtonPluginDescriptor(View.OnClickListener onClickAction,
                                           String gravityName,
                                           Function0 clickAction) {
        this.clickListener = onClickAction;
        this.clickAction = clickAction;
        this.pluginName = gravityName;
    }

    @Override
    public String getDescriptorName() {

        String descriptorName;

        // A NullVideoComponent subclass reports the auto-play-and-loop name; every other instance
        // reports the plain one.
        if (this instanceof NullVideoComponent) {
            descriptorName = "AutoPlayAndLoopVideoPlayButtonPluginDescriptor";
            return descriptorName;
        }

        descriptorName = "VideoPlayButtonPluginDescriptor";

        return descriptorName;
    }


    @Override
    public Integer getPluginType() {
        return LazyMode.PLAYBACK;
    }

    @Override
    public boolean isApplicable(PlaybackSurface eventBus, PlayerSource params) {

        ImmutableMap extraDataMap = params.extraData;

        // Missing extra data means nothing requests hiding, so the button applies.
        if (extraDataMap == null) {
            return true;
        }
        // ImmutableMap forbids null values, so a null result means the key is absent. Any value
        // under HidePreviewPlayButton, even false, makes this return false.
        return extraDataMap.get("HidePreviewPlayButton") == null;
    }

}
