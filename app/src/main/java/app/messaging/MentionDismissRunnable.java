/*
 * Delayed dismissal of a mention call-to-action fragment.
 */
package app.messaging;

import com.facebook.messaging.mentions.xma.MentionXMACTAFragment;

public final class MentionDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MentionXMACTAFragment$dismissWithDelay$1";
    public final MentionXMACTAFragment fragment;

    public MentionDismissRunnable(MentionXMACTAFragment mentionXMACTAFragment) {
        this.fragment = mentionXMACTAFragment;
    }

    @Override
    public final void run() {
        // The fragment may be removed or have its state saved during the delay; in either case the
        // task does nothing rather than dismiss a detached or saved fragment.
        if (this.fragment.isAdded() && !this.fragment.isStateSaved()) {
            MentionXMACTAFragment.dismiss(this.fragment);
        }
    }
}
