/*
 * Holds a default network policy of Wi-Fi or cellular, and the photo and video download-control
 * preference keys, both extended from MEDIA_ROOT.
 */
package app.messaging;

public abstract class MediaDownloadControls {
    public static final DownloadNetworkPolicy DEFAULT_POLICY = DownloadNetworkPolicy.WIFI_OR_CELLULAR;
    public static final PrefKey PHOTO_DOWNLOAD_CONTROL;
    public static final PrefKey VIDEO_DOWNLOAD_CONTROL;

    static {
        PrefKey root = MessagingPrefs.MEDIA_ROOT;
        PHOTO_DOWNLOAD_CONTROL = RuntimeHelpers.extendKey(root, "photo_media_download_control");
        VIDEO_DOWNLOAD_CONTROL = RuntimeHelpers.extendKey(root, "video_media_download_control");
    }
}
