/*
 * Activity for the ads creation opt-in flow. It reads ad_entrypoint and ad_action from the intent
 * and closes at once if either is missing; when a session-scoped experiment value is true it
 * completes the opt-in directly. It then renders a Litho view with the color scheme and two click
 * dispatchers, colors the status bar, logs a sampled event and, behind a MobileConfig flag, shows
 * the opt-in through AdsOptInController. completeOptIn may first reopen the main screen through
 * openInboxQuickPromo, then launches the controller, logs a completion event, records completion
 * for CREATE_AD and finishes.
 */
package com.facebook.messaging.professionalmode.adscreation.optinflow;

import app.AdAction;
import app.AdEntrypoint;
import app.AdsLogger;
import app.AdsOptInController;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.ClickDispatcher4;
import app.messaging.ColorRange;
import app.messaging.ColorSchemeProvider2;
import app.ComponentConfig;
import app.messaging.CoroutineUtils;
import app.ExperimentHolder;
import app.messaging.IntConstants;
import app.messaging.IntentExtras;
import app.messaging.LegacyCounts;
import app.LogCallback5;
import app.LogCallback7;
import app.messaging.MainActivityIntentFactory;
import app.MessagingAdEligibility;
import app.messaging.MessagingUtils;
import app.messaging.MessagingUtils2;
import app.messaging.MessengerUtils;
import app.messaging.Preconditions2;
import app.messaging.MobileConfigProvider;
import app.messaging.Provider4;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.StatusBarHelper;
import app.messaging.StringTable11;
import app.messaging.StringTable12;
import app.messaging.ViewHelpers;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class ProModeAdsCreationOptInActivity extends FbFragmentActivity {
    /**
     * Shared by all instances and built once in the static block; resolved against the color
     * scheme to get the status bar color.
     */
    public static final LegacyCounts colorOverride;
    public final ServiceLocator7 viewModelHolder = ViewHelpers.getServiceHolderB();
    public final AdsLogger adsLogger = (AdsLogger) ServiceLocator5.get(116194);

    static {
        colorOverride = new ColorRange(-3219201, -16503181);
    }

    /**
     * Returns null when the extra is absent; valueOf throws IllegalArgumentException when the
     * upper-cased text matches no constant, so pro_mode_inbox_qp is looked up as
     * PRO_MODE_INBOX_QP.
     */
    public static final AdEntrypoint getAdEntrypoint(ProModeAdsCreationOptInActivity proModeAdsCreationOptInActivity) {
        String stringExtra = proModeAdsCreationOptInActivity.getIntent().getStringExtra("ad_entrypoint");
        if (stringExtra != null) {
            // Locale.ROOT keeps upper-casing the same on every device language, so a Turkish
            // locale cannot turn i into a dotted capital that no constant matches.
            return AdEntrypoint.valueOf(stringExtra.toUpperCase(Locale.ROOT));
        }
        return null;
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        FbUserSession userSession = MessengerUtils.getUserSession(this);
        AdEntrypoint adEntrypoint = getAdEntrypoint(this);
        String stringExtra = getIntent().getStringExtra("ad_action");
        AdAction adAction = null;
        if (stringExtra != null) {
            // Parsed the same way as the entry point, so an unknown action name throws rather than
            // yielding null.
            adAction = AdAction.valueOf(stringExtra.toUpperCase(Locale.ROOT));
        }
        // Both extras are required; finish plus return skips all rendering and logging below.
        if (adEntrypoint == null || adAction == null) {
            finish();
            return;
        }
        if (MessagingUtils2.isTrueEquals(((ExperimentHolder) ServiceLocator4.get(userSession, 114720)).value)) {
            // finish() does not stop this method, so after completeOptIn the view setup, logging
            // and flag check below still run.
            completeOptIn(userSession, adEntrypoint, adAction, this);
        }
        LithoView createLithoView = MessagingUtils.createLithoView(this);
        setContentView(createLithoView);
        Provider4 colorSchemeSource = this.viewModelHolder.provider;
        MigColorScheme migColorScheme = ViewHelpers.getColorSchemeFromLazy(colorSchemeSource);
        // Two dispatchers built from this activity with different ints, 4 and 5, stored as the
        // config's first and second dispatcher.
        ClickDispatcher4 firstDispatcher = ClickDispatcher4.of(this, 4);
        ClickDispatcher4 secondDispatcher = ClickDispatcher4.of(this, 5);
        Preconditions2.checkNotNullParameter(migColorScheme);
        ComponentConfig componentConfig = new ComponentConfig();
        componentConfig.colorScheme = migColorScheme;
        componentConfig.userSession = userSession;
        componentConfig.dispatcher = firstDispatcher;
        componentConfig.secondDispatcher = secondDispatcher;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        createLithoView.A13(componentConfig);
        ColorSchemeProvider2 colorSchemeProvider2 = ColorSchemeProvider2.get(131770);
        Window window = getWindow();
        // With no window the status bar coloring is skipped; the rest of setup still runs.
        if (window != null) {
            int statusBarColor = ViewHelpers.getColorSchemeFromLazy(colorSchemeSource).resolveColor(colorOverride);
            colorSchemeProvider2.get();
            // The status bar gets the color resolved from colorOverride and the scheme's surface
            // color as its second color.
            StatusBarHelper.setStatusBarColors(this, window, statusBarColor, ViewHelpers.getColorSchemeFromLazy(colorSchemeSource).getSurfaceColor());
        }
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.get(userSession).newEvent(StringTable11.getString(2142));
        // The event is filled and logged only when sampled, so unsampled sessions skip both steps.
        if (newEvent.isSampled()) {
            MessengerUtils.logPromodeEnablement(newEvent);
            AdsLogger.logEvent(newEvent, new LogCallback7(0), adEntrypoint);
        }
        ServiceLocator5.get(114882);
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getInstance(), 36319776758905888L)) {
            ((AdsOptInController) ServiceLocator4.get(userSession, 116062)).showOptIn(this, adEntrypoint);
        }
    }

    /**
     * Order matters: the main screen is started before the controller launch, and finish() comes
     * last so both starts are issued from a live activity.
     */
    public static final void completeOptIn(FbUserSession fbUserSession, AdEntrypoint adEntrypoint, AdAction adAction, ProModeAdsCreationOptInActivity proModeAdsCreationOptInActivity) {
        openInboxQuickPromo(proModeAdsCreationOptInActivity);
        AdsOptInController.launch(proModeAdsCreationOptInActivity, (AdsOptInController) ServiceLocator4.get(fbUserSession, 116062), adEntrypoint, adAction, null, true);
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.get(fbUserSession).newEvent(StringTable11.getString(2140));
        if (newEvent.isSampled()) {
            MessengerUtils.logPromodeEnablement(newEvent);
            AdsLogger.logEvent(newEvent, new LogCallback5(0), adEntrypoint);
        }
        // Only CREATE_AD records completion; other actions skip it.
        if (adAction == AdAction.CREATE_AD) {
            ServiceLocator5.get(114882);
            MessagingAdEligibility.recordOptInCompleted();
        }
        proModeAdsCreationOptInActivity.finish();
    }

    public static final void openInboxQuickPromo(ProModeAdsCreationOptInActivity proModeAdsCreationOptInActivity) {
        AdEntrypoint adEntrypoint = getAdEntrypoint(proModeAdsCreationOptInActivity);
        // Comparing the constant string to the name keeps a null entry point from throwing: null
        // yields null, which never equals it.
        if ("PRO_MODE_INBOX_QP".equals(adEntrypoint != null ? adEntrypoint.name() : null)) {
            Intent createMainIntent = ((MainActivityIntentFactory) ServiceLocator6.get(131832)).createMainIntent();
            String extraValue = StringTable12.lookupString(175);
            IntentExtras.putExtra(createMainIntent, IntConstants.EXTRA_KEY, extraValue);
            createMainIntent.setFlags(65536);
            proModeAdsCreationOptInActivity.startActivity(createMainIntent);
        }
    }
}
