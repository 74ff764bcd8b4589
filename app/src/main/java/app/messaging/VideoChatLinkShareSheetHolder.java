package app.messaging;

import com.facebook.messaging.rtc.links.ui.sharesheet.VideoChatLinkFullShareSheetDialogFragment;

/**
 * Keeps the VideoChatLinkFullShareSheetDialogFragment passed in as a final field, so the holder
 * refers to that one dialog fragment for its whole life.
 */
public final class VideoChatLinkShareSheetHolder {
    public final VideoChatLinkFullShareSheetDialogFragment fragment;

    public VideoChatLinkShareSheetHolder(VideoChatLinkFullShareSheetDialogFragment videoChatLinkFullShareSheetDialogFragment) {
        this.fragment = videoChatLinkFullShareSheetDialogFragment;
    }
}
