/*
 * Dispatches a tap to one of thirteen actions chosen by the type field: cases 0 to 11 plus a
 * default that takes every other value. owner and payload are untyped and cast inside the chosen
 * branch, so their runtime types must match the type, for example a DialtoneManualSwitcher with an
 * FbUserSession, a Context, an Activity, or a callback with its list entry. setClickListener
 * builds a new listener and installs it on the view in one call. Each branch except case 0
 * brackets its work with TraceLogger2.begin and an end call that receives begin's return value.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.dialtone.switcher.DialtoneManualSwitcher;
import com.facebook.messaging.internalprefs.fxpf.FXPFServiceCacheDebugFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Click listener whose type selects the action; owner and payload depend on the type.
public final class DialtoneClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; being final, it gives a listener one behaviour for its
     * lifetime.
     */
    public final  int type;

    /**
     * Second branch input, cast per branch, for example the FbUserSession in cases 1, 2 and 5 or
     * the fragment in case 7.
     */
    public final  Object payload;
    /**
     * First branch input, cast per branch, for example the switcher in cases 1 to 5, a Context in
     * case 6 or an EditText in the default.
     */
    public final  Object owner;

    public DialtoneClickListener(Object owner, Object payload, int type) {
		this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    public static void setClickListener(View view, Object owner, Object payload, int type) {
        DialtoneClickListener listener = new DialtoneClickListener(owner, payload, type);
        view.setOnClickListener(listener);
    }

    @Override
    public void onClick(View view) {
        switch (type) {
			case 0: {
				// Resending is not supported here: disables the button and throws.
				TraceLogger2.begin(593276570);
				// The view is disabled before the throw, so it stays disabled; the begin value is
				// not kept and no end call follows because the throw leaves onClick.
				view.setEnabled(false);
				throw CollectionFactory.newException("resendCode");
			}
			case 1: {
				// Dialtone banner click: shows the upgrade or photo interstitial, or opens the carrier help page.
				int b2 = TraceLogger2.begin(-1936642244);
				DialtoneManualSwitcher dialtoneSwitcher = (DialtoneManualSwitcher) owner;
				DialtoneSwitcherBinder upsellBinder = dialtoneSwitcher.switcherBinder;
				// A switcher without a binder does nothing but record the trace markers.
				if (upsellBinder != null) {
					Integer i = LazyMode.PRIMARY;
					SwitcherState switcherState = DialtoneHelpers.getSwitcherState(dialtoneSwitcher);
					FbUserSession session = (FbUserSession) payload;
					// An active switcher state moves i to LazyMode.SECONDARY, the same reference
					// compared below, which selects the upgrade interstitial.
					if (switcherState.isActive()) {
						i = LazyMode.SECONDARY;
					}
					DialtoneSwitcherBinder binder = dialtoneSwitcher.switcherBinder;
					Context context = dialtoneSwitcher.getContext();
					// The toggle's checked state is read now and later picks which mobile config
					// boolean gates the photo interstitial.
					boolean isChecked = dialtoneSwitcher.toggle.isChecked();
					Integer ppuUpgradeMode = LazyMode.SECONDARY;
					DialtoneController controller = binder.controller;
					if (i == ppuUpgradeMode) {
						String banner = "ppu_upgrade_banner";
						DialtoneManualSwitcher dialtoneSwitcher2 = controller.getVisibleSwitcher();
						if (dialtoneSwitcher2 != null) {
							String str = controller.bannerFeature;
							// The banner click is logged only when a visible switcher and a banner
							// feature both exist; the interstitial is shown either way.
							if (str != null) {
								DialtoneController.logBannerClick(session, dialtoneSwitcher2, controller, str);
							}
						}
						DialogHost dialogHost = (DialogHost) controller.interstitialManagerProvider.get();
						InterstitialCallback onMobileData = new PpuUpgradeCallback(controller);
						dialogHost.showInterstitial(context, onMobileData, null, null, banner);
					} else {
						MobileConfigFactory mcf = MobileConfigProvider.getConfig();
						// Unchecked reads the first config key and checked the second; true shows
						// the photo interstitial, false falls through to the carrier help page.
						if (!isChecked ? CoroutineUtils.getBoolean(mcf, 36310503932363665L) : CoroutineUtils.getBoolean(mcf, 36310503932298128L)) {
							DialtoneManualSwitcher dialtoneSwitcher2 = controller.getVisibleSwitcher();
							if (dialtoneSwitcher2 != null) {
								String str = controller.bannerFeature;
								if (str != null) {
									DialtoneController.logBannerClick(session, dialtoneSwitcher2, controller, str);
								}
							}
							DialogHost dialogHost = (DialogHost) controller.interstitialManagerProvider.get();
							InterstitialCallback onPhoto = new PhotoInterstitialCallback(controller);
							String photoInterstitial = "dialtone_photo_interstitial";
							dialogHost.showInterstitial(context, onPhoto, null, null, photoInterstitial);
						} else {
							DialtoneManualSwitcher dialtoneSwitcher2 = controller.manualSwitcher;
							if (dialtoneSwitcher2 != null) {
								// The toggle container is made unclickable, and
								// ReenableClickRunnable is posted to run on the same container
								// 3500 milliseconds later.
								dialtoneSwitcher2.toggleContainer.setClickable(false);
								dialtoneSwitcher2 = controller.manualSwitcher;
								ReenableClickRunnable runnable = new ReenableClickRunnable(dialtoneSwitcher2);
								dialtoneSwitcher2.toggleContainer.postDelayed(runnable, 3500L);
							}
							DialtoneManualSwitcher dialtoneSwitcher3 = controller.getVisibleSwitcher();
							if (dialtoneSwitcher3 != null) {
								String str = controller.bannerFeature;
								String feature = str;
								// Building the event runs under the controller's monitor, so
								// concurrent clicks take turns reading the controller's providers.
								synchronized (controller) {
									AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.get(session).createEvent("zero_banner_mobile_center_click");
									Provider4 le = controller.carrierProvider;
									String carrierId = CommonHelpers.getCarrierId(session, le);
									// A controller using the carrier selector replaces the carrier
									// id from CommonHelpers with the selector's numeric id as a
									// string.
									if (DialtoneController.usesCarrierSelector(controller)) {
										carrierId = Integer.toString(ProviderHelpers.getCarrierSelector(controller.carrierSelectorProvider).getCarrierId());
									}
									String eligibilityHash = MetaAiUtils.getEligibilityHash(session, ProviderHelpers.getEligibilityProvider(le));
									// A null eligibility hash and null banner text are both logged
									// as empty strings.
									String eligibility = eligibilityHash == null ? "" : eligibilityHash;
									if (analyticsEvent2.isSampled()) {
										analyticsEvent2.addString("banner_feature", feature);
										analyticsEvent2.addString("carrier_id", carrierId);
										analyticsEvent2.addString("eligibility_hash", eligibility);
										CharSequence bannerText = dialtoneSwitcher3.bannerText.getText();
										String textValue = bannerText == null ? "" : bannerText.toString();
										analyticsEvent2.addString("banner_text", textValue);
										analyticsEvent2.log();
									}
								}
							}
							Intent intent = MessagingHelpers2.newIntent();
							FeatureFlags3 featureFlags = (FeatureFlags3) controller.featureFlagsProvider.get();
							boolean isDebug = featureFlags.isDebugMode();
							// In debug mode the help page opens only when
							// zero_carrier_page_by_screen_resolver is enabled; otherwise nothing
							// is launched.
							if (isDebug) {
								boolean zero = ProviderHelpers.getZeroFeatureChecker(controller.zeroFeatureProvider)
										.isFeatureEnabled("zero_carrier_page_by_screen_resolver");
								if (zero) {
									StringBuilder sb = CollectionFactory.newStringBuilder();
									String url = StringTable3.lookupString(1294);
									sb.append(url);
									sb.append("/?location=help_button");
									ProviderHelpers.setIntentData(intent, sb.toString());
									ActivityLauncher.launch(context, intent);
								}
							} else {
								boolean flag = MetaAiUtils.getNotificationChecker(controller.notificationFeatureProvider)
										.isFeatureEnabled("banner_notifications");
								StringBuilder sb = CollectionFactory.newStringBuilder();
								String url = StringTable3.lookupString(1295);
								// With banner_notifications enabled this gives base +
								// "/?location=help_button&notification_acked=true".
								if (flag) {
									sb.append(url);
									sb.append("/?location=help_button&notification_acked=true");
								} else {
									// Without the flag, the URL is the base plus
									// "/?location=help_button", the same suffix the debug path
									// uses.
									sb.append(url);
									sb.append("/?location=help_button");
								}
								ProviderHelpers.setIntentData(intent, sb.toString());
								ActivityLauncher.launch(context, intent);
							}
						}
					}
				}
				TraceLogger2.end(-1056317718, b2);
				return;
			}
			case 2: {
				// Forwards the banner text click together with the session.
				int b2 = TraceLogger2.begin(-1604108890);
				DialtoneManualSwitcher dialtoneSwitcher6 = (DialtoneManualSwitcher) owner;
				BannerTextClickHandler clickHandler = (BannerTextClickHandler) dialtoneSwitcher6.textClickHandlerProvider.get();
				// Cases 2 and 5 run the same steps; payload must be an FbUserSession.
				FbUserSession session2 = (FbUserSession) payload;
				clickHandler.handleClick(dialtoneSwitcher6.bannerText, session2);
				TraceLogger2.end(-248232128, b2);
				return;
			}
			case 3: {
				// Forwards the banner text click without a session.
				int b2 = TraceLogger2.begin(-1952944982);
				DialtoneManualSwitcher dialtoneSwitcher7 = (DialtoneManualSwitcher) owner;
				BannerTextClickHandler clickHandler2 = (BannerTextClickHandler) dialtoneSwitcher7.textClickHandlerProvider.get();
				// Cases 3 and 4 run the same steps and never read payload.
				clickHandler2.handleClickWithoutSession(dialtoneSwitcher7.bannerText);
				TraceLogger2.end(-441736030, b2);
				return;
			}
			case 4: {
				// Forwards the banner text click without a session.
				int b2 = TraceLogger2.begin(-887922616);
				DialtoneManualSwitcher dialtoneSwitcher8 = (DialtoneManualSwitcher) owner;
				BannerTextClickHandler clickHandler3 = (BannerTextClickHandler) dialtoneSwitcher8.textClickHandlerProvider.get();
				clickHandler3.handleClickWithoutSession(dialtoneSwitcher8.bannerText);
				TraceLogger2.end(-1762124833, b2);
				return;
			}
			case 5: {
				// Forwards the banner text click together with the session.
				int b2 = TraceLogger2.begin(1937413856);
				DialtoneManualSwitcher dialtoneSwitcher9 = (DialtoneManualSwitcher) owner;
				BannerTextClickHandler clickHandler4 = (BannerTextClickHandler) dialtoneSwitcher9.textClickHandlerProvider.get();
				FbUserSession session3 = (FbUserSession) payload;
				clickHandler4.handleClick(dialtoneSwitcher9.bannerText, session3);
				TraceLogger2.end(1406625146, b2);
				return;
			}
			case 6: {
				// Logs out with logout source "OTHER".
				int b2 = TraceLogger2.begin(-1155277810);
				Context context2 = (Context) owner;
				Bundle extras = CollectionFactory.newBundle();
				extras.putString("logout_source", "OTHER");
				LoginNavigator loginNavigator = (LoginNavigator) ServiceLocator5.get(66290);

				// The source is set on the shared LogoutTracker.INSTANCE before the logout call,
				// matching the "OTHER" value placed in the extras.
				LogoutTracker.INSTANCE.setSource(LazyMode.LOGOUT_OTHER);

				loginNavigator.logoutWithExtras(context2, extras);
				TraceLogger2.end(1137948494, b2);
				return;
			}
			case 7: {
				// Runs the service cache action for the fragment's services.
				int b2 = TraceLogger2.begin(-881393125);
				FXPFServiceCacheDebugFragment fragment = (FXPFServiceCacheDebugFragment) payload;
				ServiceCacheHelper cacheHelper = fragment.serviceCacheHelper;
				// A fragment without a serviceCacheHelper throws here, before any action runs and
				// without the trace end.
				if (cacheHelper == null) {
					Preconditions2.throwUninitializedProperty("serviceCacheHelper");
					throw ExceptionFactory.createAndThrow();
				}
				CallerContext caller = fragment.callerContext;
				List services = fragment.services;
				CacheActionListener provider = (CacheActionListener) owner;
				String clearLabel = StringTable5.lookupString(104);
				ExtraParams emptyMap = MapFactory2.emptyMap();
				Arrays.asList("IG", "TH");

				// The action receives the fragment's caller context and service list, owner as the
				// listener, a label from StringTable5 and an empty parameter map.
				cacheHelper.runAction(caller, provider, clearLabel, services, emptyMap);
				TraceLogger2.end(1485230059, b2);
				return;
			}
			case 8: {
				// Safe browsing "learn more" click: logs the event when enabled and launches a background task.
				int b2 = TraceLogger2.begin(-45992551);
				SafeBrowsingSettingsController listener = (SafeBrowsingSettingsController) payload;
				Object context3 = owner;

				// ensureOpen is called on settingsRef before the session and config flag are read,
				// and on loggingRef only when the event will be created.
				ServiceLocator7.ensureOpen(listener.settingsRef);
				FbUserSession session4 = listener.fbUserSession;
				boolean attributeIsSet = CoroutineUtils.getBoolean(ProviderFactory.getMobileConfig(session4), 72340722577250986L);

				// The learn-more event is created only when the config flag is set and logged only
				// when sampled; the background task below is launched in every case.
				if (attributeIsSet) {
					ServiceLocator7.ensureOpen(listener.loggingRef);
					AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.get(session4).createEvent("mwb_safe_browsing_warning_events");
					if (analyticsEvent2.isSampled()) {
						analyticsEvent2.addString("event_name", "settings_learn_more_clicked");
						analyticsEvent2.addString("entry_point", "account_settings");
						analyticsEvent2.log();
					}
				}
				CoroutineDispatcher computeDispatcher = DispatcherProvider.getComputeDispatcher();

				// The task is built from owner and the controller and handed to the compute
				// dispatcher.
				CoroutineLauncher2.launch(LinkageEvent.createTask(context3, listener, null, 76), computeDispatcher);
				TraceLogger2.end(1572610059, b2);
				return;
			}
			case 9: {
				// payload must be the Activity to finish.
				int b2 = TraceLogger2.begin(1041096988);
				((Activity) payload).finish();
				TraceLogger2.end(-170565158, b2);
				return;
			}
			case 10: {
				// payload must be a SnackbarWrapper, whose snackbar is dismissed with event code
				// 3.
				int b2 = TraceLogger2.begin(-1028258419);
				((SnackbarWrapper) payload).snackbar.dismissWithEvent(3);
				TraceLogger2.end(-125417139, b2);
				return;
			}
			case 11: {
				int b2 = TraceLogger2.begin(-1615330990);
				Function1 callback = (Function1) owner;
				// payload is typed as ListEntry but must be a TaskListEntry, whose taskId is
				// passed to the owner callback.
				ListEntry event = (ListEntry) payload;
				callback.invoke(((TaskListEntry) event).taskId);
				TraceLogger2.end(112846875, b2);
				return;
			}
			default: {
				int b2 = TraceLogger2.begin(996664670);
				// Every type other than 0 to 11 ends here; owner must be the EditText whose text
				// is read.
				EditText editText = (EditText) owner;
				String topic = CommonHelpers.getText(editText);
				FilterState filterState = (FilterState) payload;
				// checkNotNull stops a null text from reaching the filter's onSelect callback.
				Preconditions2.checkNotNull(topic);
				filterState.onSelect.invoke(topic);
				TraceLogger2.end(1246043525, b2);
				return;
			}
		}
    }
}
