/*
 * Starts a Spectra onboarding flow in Garvoria on a fresh create. It shows a loading dialog,
 * builds entry params from the shared factory output plus intent extras, and launches the request
 * with an OnboardingCallback tied to this activity. On recreation it only checks the restored
 * fragments to decide whether to stay. The loading dialog and a pending UI callback live in fields
 * that onDestroy clears. Create, finish and the recreation path all suppress the window transition
 * animation.
 */
package com.facebook.messaging.wellbeing.spectra.activity;

import app.messaging.ActivityCallbacks;
import app.messaging.ActivityHooks;
import app.messaging.GarvoriaLauncher;
import app.messaging.ClientInfo;
import app.messaging.CollectionFactory;
import app.messaging.EntryParamsFactory;
import app.messaging.FeedbackItem2;
import app.messaging.FlowSource;
import app.messaging.LazyFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LifecycleCallbackAdapter;
import app.messaging.LoadingDialog;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.OnboardingCallback;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.RequestParams2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable12;
import app.messaging.TraceLogger2;
import app.messaging.WindowStyler;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a loading dialog and starts the Spectra onboarding Garvoria flow on a fresh launch. When
 * recreated from saved state, it stays open only if a FeedbackItem2 fragment was restored;
 * otherwise it finishes.
 */
public final class SpectraCreationActivity extends FbFragmentActivity implements ActivityCallbacks {
    /**
     * Runs once per creation; savedInstanceState is null only on a fresh launch, and that is the
     * only path that launches the flow.
     */
    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);

        Window window = getWindow();
        // getWindow can return null, and then styling is skipped; the color scheme is resolved
        // lazily on its first getValue.
        if (window != null) {
            ServiceLocator5.get(131770);
            WindowStyler.applyColorScheme(window, (MigColorScheme) this.colorScheme.getValue());
        }

        setContentView(2132805152);
        
        // Register a fragment lifecycle callback.
        getFragmentHost().registerCallback(new LifecycleCallbackAdapter(this, 3), false);

        // A recreated activity skips the launch and inspects its restored fragments instead, so
        // the flow is not started a second time.
        boolean isFirstLaunch = (savedInstanceState == null);
        if (isFirstLaunch) {
            FbUserSession userSession = getUserSession();
            MigColorScheme colorScheme = (MigColorScheme) this.colorScheme.getValue();

            // The dialog is kept in loadingDialog so onDestroy can dismiss it; nothing in this
            // method dismisses it after the launch.
            LoadingDialog loadingDialog = new LoadingDialog(this, colorScheme.getOverlayStyleResId());
            loadingDialog.setMessage(loadingDialog.getContext().getString(2132037399));
            loadingDialog.show();
            this.loadingDialog = loadingDialog;

            // Build Garvoria entry params.
            AbstractMap garvoriaParams = MapFactory2.copyToMap(
                    EntryParamsFactory.INSTANCE.buildParams(this, userSession, ServiceLocator7.unwrap(this.sessionProvider), null, "", ClientInfo.current())
            );

            // Required param: spectra_guardian_token
            String spectraGuardianToken = getIntent().getStringExtra("spectra_guardian_token");
            // A missing token ends creation with an exception after the loading dialog is already
            // showing, so no request is sent.
            if (spectraGuardianToken == null) {
                throw CollectionFactory.newIllegalArgument("spectraGuardianToken is required");
            }
            garvoriaParams.put("spectra_guardian_token", spectraGuardianToken);

            // Flow source, falling back to UNKNOWN.
            Intent intent = getIntent();
            // The same key is used to read the extra and to write the param, so the Garvoria param
            // name always matches the intent extra name.
            String sourceKey = StringTable12.lookupString(235);
            // An absent extra falls back to FlowSource.UNKNOWN's value, so this param is always
            // present.
            String source = intent.getStringExtra(sourceKey);
            if (source == null) {
                source = FlowSource.UNKNOWN.value;
            }
            garvoriaParams.put(sourceKey, source);

            // Optional params
            String hasNewBadge = getIntent().getStringExtra("has_new_badge");
            // has_new_badge is always sent, and is "0" when the extra is absent.
            garvoriaParams.put("has_new_badge", hasNewBadge != null ? hasNewBadge : "0");

            String requesterUserId = getIntent().getStringExtra("requester_user_id");
            // requester_user_id is left out of the params entirely when absent, rather than sent
            // with a default.
            if (requesterUserId != null) {
                garvoriaParams.put("requester_user_id", requesterUserId);
            }

            // Copy the params into an insertion-ordered map for the request.
            LinkedHashMap finalParams = MapFactory.newLinkedHashMap(garvoriaParams.size());
            // Each entry is handed to ProviderFactory.putEntry in value, key, map order; the
            // LinkedHashMap keeps the order in which garvoriaParams iterates.
            Iterator iter = CollectionFactory.entryIterator(garvoriaParams);
            while (iter.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(iter);
                Object key = entry.getKey();
                ProviderFactory.putEntry(entry.getValue(), key, finalParams);
            }

            RequestParams2 requestParams = new RequestParams2("com.garvoria.www.fb_and_messenger.onboarding.spectra.entry.async", finalParams, false);
            // The launcher instance comes from the onboardingLoader provider, and results come
            // back through an OnboardingCallback built with this activity.
            GarvoriaLauncher.launch(
                    this,
                    userSession,
                    new OnboardingCallback(this, 0),
                    requestParams,
                    (GarvoriaLauncher) ServiceLocator7.getInstance(this.onboardingLoader),
                    MapFactory2.defaultOptions()
            );
        } else {
            // The activity stays alive only while a restored FeedbackItem2 fragment is present;
            // the scan stops at the first match, and with none found the activity finishes.
            List fragments = RuntimeHelpers.fragmentList(getFragmentHost());
            boolean hasFeedback = false;
            Iterator it = fragments.iterator();
            while (it.hasNext()) {
                if (it.next() instanceof FeedbackItem2) {
                    hasFeedback = true;
                    break;
                }
            }
            if (hasFeedback) {
                // Returns early with the transition disabled, leaving the activity open for the
                // restored fragment.
                overridePendingTransition(0, 0);
                return;
            } else {
                // The isFinishing guard avoids a second finish call when one is already under way.
                if (!isFinishing()) finish();
            }
        }
        // Reached after a fresh launch and after a recreation that finished; the activity then
        // appears without an entry animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        // ActivityHooks is notified before the framework finish runs.
        ActivityHooks.notifyFinishing(this);
        super.finish();
        // Called after super.finish so the exit uses no animation, matching the animation-free
        // entry.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // The begin token is passed to endTrace as the last step, so the trace covers the cleanup
        // and super.onDestroy.
        int traceToken = TraceLogger2.beginTrace(-1242528718);

        // Removes the callback from the decor view so it cannot run after destruction, then drops
        // the reference.
        Runnable uiCallback = pendingUiCallback;
        if (uiCallback != null) {
            Window window = getWindow();
            if (window != null) {
                View decor = window.getDecorView();
                if (decor != null) decor.removeCallbacks(uiCallback);
            }
            pendingUiCallback = null;
        }

        // Dismissing here avoids Android's leaked-window error for a dialog still showing at
        // destruction; clearing the field releases the dialog.
        Dialog dialog = loadingDialog;
        if (dialog != null) dialog.dismiss();
        loadingDialog = null;
        super.onDestroy();
        TraceLogger2.endTrace(658167485, traceToken);
    }

    /**
     * Both providers are read in onActivityCreate: sessionProvider is unwrapped into the entry
     * params, and onboardingLoader supplies the launcher instance.
     */
    public final ServiceLocator7 sessionProvider = ProviderFactory.createProvider();
    public final ServiceLocator7 onboardingLoader = ProviderFactory2.get(132438);
    /**
     * When non-null, onDestroy removes this from the decor view and clears it.
     */
    public Runnable pendingUiCallback;
    public LoadingDialog loadingDialog;
    /**
     * Created lazily in synchronized mode; the window styling and the dialog style both read it
     * through getValue.
     */
    public final LazyValue4 colorScheme =
            LazyFactory.create(LazyMode.SYNCHRONIZED, 55);
}
