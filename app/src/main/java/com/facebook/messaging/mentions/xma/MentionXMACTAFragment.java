/*
 * The call-to-action sheet shown for a mention's XMA: a dialog fragment that its delayed task
 * dismisses once the delay has passed.
 */
package com.facebook.messaging.mentions.xma;

import androidx.fragment.app.DialogFragment;

public class MentionXMACTAFragment extends DialogFragment {
    public static void dismiss(MentionXMACTAFragment fragment) {
        fragment.dismiss();
    }
}
