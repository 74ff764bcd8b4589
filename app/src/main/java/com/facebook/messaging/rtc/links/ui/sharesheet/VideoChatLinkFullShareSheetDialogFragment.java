/*
 * The full share sheet dialog in which the user shares a video chat link.
 */
package com.facebook.messaging.rtc.links.ui.sharesheet;

import app.messaging.BaseFragment3;

public class VideoChatLinkFullShareSheetDialogFragment extends BaseFragment3 {
}
