/*
 * The dialog that shows the social stickers disclaimer, as SocialStickersDisclaimerHolder keeps it.
 */
package com.facebook.messaging.avatar.socialstickers.ui;

import androidx.fragment.app.DialogFragment;

public class SocialStickersDisclaimerFragment extends DialogFragment {
}
