/*
 * Shows an onboarding sheet when its interstitial trigger fires. The trigger list and priority
 * tell the interstitial system when the controller applies. handleTrigger then unpacks the
 * NuxTriggerParams passed as its last argument, builds a model of three value points, a title and
 * a button from localized strings and scheme colors, and puts it into a bundle. The fragment reads
 * that bundle, gets a listener holding the thread's session, key and summary, and is shown through
 * the host's fragment manager.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.nux.P2mNuxFragment;
import com.facebook.payments.p2m.nux.model.P2mNuxModel;
import com.facebook.payments.p2m.nux.model.P2mNuxValuePropModel;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

public final class NuxFragmentLauncher extends InterstitialControllerBase implements InterstitialActionHandler {
    public NuxFragmentLauncher() {}

    public NuxFragmentLauncher(int i) {}

    @Override
    public String getTrackingId() {
        // Fixed identifier string returned unchanged on every call.
        return "7987";
    }

    @Override
    public Integer getPriority(FbUserSession session, InterstitialTrigger interstitialTrigger, String str) {
        // Ignores the session, trigger and string and always returns the default priority.
        return PriorityConstants.DEFAULT_PRIORITY;
    }

    @Override
    public ImmutableList getTriggers() {
        // A single trigger, built anew on each call; handleTrigger is reached only through it.
        return ImmutableList.of(new InterstitialTrigger(543, null));
    }

    @Override
    public void handleTrigger(Context context, FbUserSession session, InterstitialTrigger interstitialTrigger, Object obj) {
        // A null payload means nothing is shown.
        if (obj != null) {
            // The payload must be a NuxTriggerParams, or the cast throws ClassCastException.
            NuxTriggerParams params = (NuxTriggerParams) obj;
            Context context2 = params.context;
            ColorSchemeHost colorSchemeHost = params.colorSchemeHost;
            // The scheme comes from the host's owner; checkNotNull stops the flow before any UI is
            // built if none is provided.
            MigColorScheme providedColorScheme = MigColors.getProvidedColorScheme(colorSchemeHost.owner);
            ObjectChecks.checkNotNull(providedColorScheme);
            // Value points are shown in insertion order: clock in purple, lock in blue, then the
            // third icon in green, each with a title and body string.
            AbstractCollection valueProps = CommonHelpers.newList();
            int purpleColor = providedColorScheme.getPurpleColor();
            IconType iconType = IconType.CLOCK;
            valueProps.add(new P2mNuxValuePropModel(iconType, context2.getString(2132019694), context2.getString(2132019695), purpleColor));
            int blueColor = providedColorScheme.getBlueColor();
            IconType iconType2 = IconType.LOCK;
            valueProps.add(new P2mNuxValuePropModel(iconType2, context2.getString(2132019696), context2.getString(2132019697), blueColor));
            int greenColor = providedColorScheme.getGreenColor();
            IconType iconType3 = IconType.FACEBOOK_PAY;
            valueProps.add(new P2mNuxValuePropModel(iconType3, context2.getString(2132019698), context2.getString(2132019699), greenColor));
            // Strings come from the params' context, not from the context argument.
            String string = context2.getString(2132019693);
            String string2 = context2.getString(2132022422);
            // Both subtitle and secondary button text are set to empty strings.
            P2mNuxModel p2mNuxModel = new P2mNuxModel();
            p2mNuxModel.subtitle = "";
            p2mNuxModel.title = string;
            p2mNuxModel.imageResId = 2132607123;
            p2mNuxModel.primaryButtonText = string2;
            p2mNuxModel.secondaryButtonText = "";
            p2mNuxModel.valueProps = ImmutableList.copyOf(valueProps);
            // The volatile write follows all model field stores, so a thread that later reads the
            // same volatile sees the model fully set.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Bundle arguments = CommonHelpers.newBundle();
            // The fragment reads the model back from its arguments under this key.
            arguments.putParcelable("nux_data", p2mNuxModel);
            P2mNuxFragment p2mNuxFragment = new P2mNuxFragment(0);
            p2mNuxFragment.setArguments(arguments);
            FbUserSession threadSession = params.session;
            ThreadKey threadKey = params.threadKey;
            ThreadSummary threadSummary = params.threadSummary;
            // The listener receives the fragment itself along with the thread data and color host.
            p2mNuxFragment.listener = new P2mNuxListener(threadSession, threadKey, threadSummary, colorSchemeHost, p2mNuxFragment);
            // The tag lets the fragment manager find this instance again.
            p2mNuxFragment.showWithTag(params.fragmentHost.getHostFragmentManager(), "P2mNuxFragment");
        }
    }
}
