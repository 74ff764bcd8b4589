/*
 * Shows the dual-thread cutover interstitial bottom sheet when a LEARN_MORE_DTC_E2EE_NOTICE CTA is
 * clicked in a one-to-one thread. The sheet's text comes from the first CtaMessage in the payload,
 * and its title is preferred over its fallback text.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.messaging.cutover.plugins.bottomsheet.DualThreadCutoverInterstitialBottomSheetFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.google.common.collect.ImmutableList;

public abstract class DtcLearnMoreHandler {
    public static final void handleLearnMore(FragmentManager fragmentHost, ThreadKey threadKey, CtaClickEvent ctaClickEvent, CtaPayload ctaPayload) {
        Preconditions2.checkParameter(fragmentHost);
        Preconditions2.checkArgument(threadKey);
        // Any other action type or thread kind leaves the screen unchanged.
        if (ctaClickEvent.action.getActionType() == CapabilityInfo.LEARN_MORE_DTC_E2EE_NOTICE && ThreadKey.isOneToOneKey(threadKey)) {
            ImmutableList immutableList = ctaPayload.items;
            Preconditions2.checkExpressionValue(immutableList);
            CtaMessage ctaMessage = (CtaMessage) ListUtils2.firstOrNull(immutableList);
            // If there is no first message, or neither field is set, the sheet is still shown,
            // with null text.
            String str = null;
            if (ctaMessage != null) {
                str = ctaMessage.title;
                if (str == null) {
                    str = ctaMessage.fallbackText;
                }
            }
            DualThreadCutoverInterstitialBottomSheetFragment dualThreadCutoverInterstitialBottomSheetFragment = new DualThreadCutoverInterstitialBottomSheetFragment(0);
            dualThreadCutoverInterstitialBottomSheetFragment.text = str;
            // The tag passed to show is the name under which the FragmentManager registers this
            // sheet.
            dualThreadCutoverInterstitialBottomSheetFragment.show(fragmentHost, "DualThreadCutoverLearnMoreHandler");
        }
    }
}
