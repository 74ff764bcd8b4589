/*
 * Hosts the PIN setup and reset flow in a single container view. createIntent packs the flags and
 * the entry-point name into intent extras. On first creation, onActivityCreate copies them into
 * fragment arguments, picks the end-of-road (EOTR) or the standard setup fragment, and then
 * configures the settings helper or logs the entry. It places the fragment in the container last.
 * The providers built in the constructor are resolved only during creation. Back presses reach a
 * handler before the default behaviour.
 */
package com.facebook.messaging.encryptedbackups.hsm.ui.activity;

import app.messaging.ArgChecker;
import app.messaging.ActivityHooks;
import app.BackPressHandler;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchLambda10;
import app.EotrSettingsHelper;
import app.messaging.EventLogger11;
import app.messaging.ExceptionFactory;
import app.messaging.FlowEntryPoint;
import app.FragmentOps;
import app.messaging.ThreadViewHelper;
import app.messaging.InternalHelpers;
import app.messaging.LazyValue4;
import app.messaging.MessengerHelpers;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable2;
import app.messaging.TraceUtils;
import app.messaging.ViewHelpers;
import app.messaging.WindowThemeController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.EotrPinCodeSetupFragment;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeSetupFragment;
import com.facebook.orca.sheul.R;

public final class HsmPinSetupOrResetActivity extends FbFragmentActivity 
{
	public final ServiceLocator7 headerWrapper;
	public final ServiceLocator7 footerWrapper;
	public final ServiceLocator7 eotrHelper;
	public final ServiceLocator7 settingsHelper;
	public final LazyValue4 themeGate;
	
	/**
	 * Set in onActivityCreate. Entry logging throws if it is still null at that point.
	 */
	public FbUserSession userSession;

    public HsmPinSetupOrResetActivity() {
    	this.headerWrapper = ViewHelpers.getServiceHolderB();
    	this.footerWrapper = ThreadViewHelper.getCoreProvider();
    	this.eotrHelper = ProviderFactory2.createProvider(196936);
    	this.settingsHelper = ProviderFactory2.createProvider(196942);
    	this.themeGate = DispatchLambda10.createFunction(this, 73);
    }

    /**
     * context must not be null. flowEntryPoint must not be null either, because name() is called
     * on it below.
     */
    public static final Intent createIntent(Context context, FlowEntryPoint flowEntryPoint, boolean isResetFlow, boolean fromSetting, boolean showSuccessBottomSheet) {
        boolean isFlowFromEotr;

        Preconditions2.requireNonNull(context);
        Intent intent = CoroutineUtils.createIntentFor(context, HsmPinSetupOrResetActivity.class);
        intent.putExtra("reset_pin", isResetFlow);
        intent.putExtra("from_setting", fromSetting);
        intent.putExtra("show_success_bottomsheet", showSuccessBottomSheet);

        boolean res = false;
        // Only these three entry points mark an EOTR flow. For example, SETTING leaves
        // is_eotr_flow false, so the standard setup fragment is used.
        if (flowEntryPoint == FlowEntryPoint.END_OF_ROAD_NUX || flowEntryPoint == FlowEntryPoint.END_OF_ROAD_SETTINGS || flowEntryPoint == FlowEntryPoint.WEB2MOBILE_END_OF_ROAD_NUX) {
               res = true;
        }
        isFlowFromEotr = res;
        intent.putExtra("is_eotr_flow", isFlowFromEotr);
        intent.putExtra("ENTRY_POINT", flowEntryPoint.name());
        // Intents built here are never marked as coming from a deep link.
        intent.putExtra("is_from_deep_link", false);
        return intent;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(2132804194);
        this.userSession = MessengerHelpers.getUserSession(this, this.footerWrapper);
        TraceUtils.setBackgroundFromScheme(this.findDelegateViewById(R.id.id_0x7f0b07fe), InternalHelpers.getProvidedMigColorScheme(this.headerWrapper));
        ((WindowThemeController) this.themeGate.getValue()).applyTheme(this);
        // On recreation the fragment manager restores the existing fragment. Skipping this block
        // avoids adding a second fragment and logging the entry a second time.
        if (savedInstanceState == null) {
            Bundle arguments = CollectionFactory.newBundle();
            boolean reset_pin = this.getIntent().getBooleanExtra("reset_pin", false);
            Intent intent = this.getIntent();
            Preconditions2.checkNotNullAt(intent, 0);
            String entryPointName = intent.getStringExtra("ENTRY_POINT");
            // The result may be null for an unknown or missing name. String.valueOf then stores
            // "null", and the logging branch below maps null to UNSET.
            FlowEntryPoint flowEntryPoint = FlowEntryPoint.fromName(entryPointName);
            arguments.putBoolean("reset_pin", reset_pin);
            boolean isEotrFlow = this.getIntent().getBooleanExtra("is_eotr_flow", false);
            arguments.putBoolean("from_setting", this.getIntent().getBooleanExtra("from_setting", false));
            arguments.putBoolean("is_eotr_flow", isEotrFlow);
            arguments.putString(StringTable2.lookupString(62), String.valueOf(flowEntryPoint));
            arguments.putBoolean("show_success_bottomsheet", this.getIntent().getBooleanExtra("show_success_bottomsheet", false));
            arguments.putBoolean("is_from_deep_link", this.getIntent().getBooleanExtra("is_from_deep_link", false));

            Fragment fragment;
            // The EOTR flag alone decides the fragment class. Both classes receive the same
            // arguments bundle.
            if (isEotrFlow) {
                fragment = new EotrPinCodeSetupFragment(0);
            } else {
                fragment = new HsmPinCodeSetupFragment();
            }
            fragment.setArguments(arguments);
            
            // Only the two settings entry points configure the helper, using the reset flag. Every
            // other entry point logs an entry event instead.
            if (flowEntryPoint == FlowEntryPoint.END_OF_ROAD_SETTINGS || flowEntryPoint == FlowEntryPoint.SETTING) {
                EotrSettingsHelper settingsHelper4 = (EotrSettingsHelper) ServiceLocator7.resolve(this.settingsHelper);
                settingsHelper4.configure(flowEntryPoint, reset_pin);
            } else {
                EventLogger11 callService3;
                ServiceLocator7 serviceLocator3 = this.eotrHelper;
                callService3 = MessengerHelpers.getCallService(serviceLocator3);
                FbUserSession userSession = this.userSession;
                if (userSession == null) {
                	CoroutineUtils.reportMissingSession();
                	throw ExceptionFactory.createAndThrow();
                }

                FlowEntryPoint flowEntryPoint4 = flowEntryPoint;
                // For example, a missing ENTRY_POINT extra makes fromName yield null, so the entry
                // is logged as UNSET.
                if (flowEntryPoint4 == null) {
                    flowEntryPoint4 = FlowEntryPoint.UNSET;
                }
                EventLogger11.logEntry(userSession, callService3, flowEntryPoint4);
            }       
            FragmentOps transaction = ArgChecker.beginTransaction(this);
            // The fragment replaces whatever is in the same container whose background was themed
            // above.
            transaction.replace(fragment, R.id.id_0x7f0b07fe);
            transaction.commit();
        }
    }

    @Override
    public boolean shouldUseDelegate() {
        return true;
    }

    @Override
    @kotlin.Deprecated(message = "Deprecated in Java")
    public void onBackPressed() {
        // Hooks are notified first. The default back behaviour runs only when BackPressHandler
        // reports that it did not handle the press.
        ActivityHooks.notifyBackPressed(this);
        if (!BackPressHandler.handle(this)) {
            super.onBackPressed();
        }
    }
    
}
