/*
 * The parameters a video player is started with: the video's id and address, its aspect ratio and
 * a map of extra data that plugins read by key (e.g. "OverlayImageParamsKey",
 * "HidePreviewPlayButton").
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableMap;

public class PlayerSource {
    public String videoId;
    public String videoUrl;
    public double aspectRatio;
    /** Null when the source carries no extra data. */
    public ImmutableMap extraData;
    /** The session the player runs for; players and plugins build their services from it. */
    public FbUserSession userSession;

    public PlayerSource(String videoId, String videoUrl, double aspectRatio, ImmutableMap extraData) {
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.aspectRatio = aspectRatio;
        this.extraData = extraData;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getId() {
        return this.videoId;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    /** The extra data stored under key, or null when there is none. */
    public Object getParam(String key) {
        ImmutableMap map = this.extraData;
        if (map == null) {
            return null;
        }
        return map.get(key);
    }
}
