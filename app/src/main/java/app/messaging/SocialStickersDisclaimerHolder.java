/*
 * Holds one stickers disclaimer fragment in a final field assigned once by the constructor; null
 * is accepted.
 */
package app.messaging;

import com.facebook.messaging.avatar.socialstickers.ui.SocialStickersDisclaimerFragment;

/**
 * Holds a {@link SocialStickersDisclaimerFragment}.
 */
public final class SocialStickersDisclaimerHolder {

    public final SocialStickersDisclaimerFragment fragment;

    public SocialStickersDisclaimerHolder(SocialStickersDisclaimerFragment fragment) {
        this.fragment = fragment;
    }
}
