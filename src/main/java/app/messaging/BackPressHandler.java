/*
 * Forwards a back press to one of several target kinds, chosen by an integer type fixed at
 * construction. Each case casts the stored target to the class its type expects. It then either
 * delegates to that target's own back handling or finishes an activity with
 * Activity.RESULT_CANCELED. Case 2 and the default case share a cancel-and-finish tail and skip it
 * when no host activity is attached.
 */
package app.messaging;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.payments.auth.settings.PaymentPinSettingsActivity;
import com.facebook.payments.p2p.phases.PaymentPhaseActivity;

public final class BackPressHandler implements BackPressCallback {
    // Selects which kind of target this handler forwards the back press to.
    public final int type;
    /**
     * Cast anew on every back press, so it must be an instance of the class the chosen type
     * expects, or the cast throws ClassCastException.
     */
    public final Object target;

    public BackPressHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onBackPressed() {
        Activity hostActivity;
        Activity castToActivity;
        // Cases that finish the work themselves return; only case 2 and the default break out to
        // the cancel-and-finish tail with hostActivity set.
        switch (this.type) {
            case 0:
                ((BackNavigator) this.target).navigateBack();
                return;
            case 1:
                PaymentPinSettingsActivity paymentPinSettingsActivity = (PaymentPinSettingsActivity) this.target;
                paymentPinSettingsActivity.setResult(0);
                paymentPinSettingsActivity.finish();
                return;
            case 2:
                hostActivity = ((BaseFragment4) this.target).getHostActivity();
                if (hostActivity == null) {
                    return;
                }
                break;
            case 3:
                castToActivity = MessengerHelpers.castToActivity(((Fragment) this.target).getContext());
                castToActivity.onBackPressed();
                return;
            case 4:
                ((PaymentPhaseActivity) this.target).onBackPressed();
                return;
            case 5:
                BackPressHost backPressHost = (BackPressHost) this.target;
                // With no holder attached the press is silently dropped; case 6 behaves the same
                // way.
                if (backPressHost.holder != null) {
                    backPressHost.holder.activity.onBackPressed();
                    return;
                }
                return;
            case 6:
                FlowBackPressHost flowBackPressHost = (FlowBackPressHost) this.target;
                if (flowBackPressHost.holder != null) {
                    flowBackPressHost.holder.activity.onBackPressed();
                    return;
                }
                return;
            case 7:
                castToActivity = MessengerHelpers.castToActivity(((Fragment) this.target).getContext());
                if (castToActivity != null) {
                    castToActivity.onBackPressed();
                    return;
                }
                return;
            // Any type outside 0–7, such as 8 or -1, lands here; the cancel event is logged before
            // the host is looked up, so it is recorded even when no host activity exists.
            default:
                PaymentFlowFragment paymentFlowFragment = (PaymentFlowFragment) this.target;
                PaymentFlowFragment.logEvent(paymentFlowFragment, "payflows_cancel");
                hostActivity = paymentFlowFragment.getHostActivity();
                if (hostActivity == null) {
                    return;
                }
                break;
        }
        hostActivity.setResult(0);
        hostActivity.finish();
    }
}
