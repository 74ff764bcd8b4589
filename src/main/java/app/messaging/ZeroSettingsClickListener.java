/*
 * Handles taps on settings and feedback screens, picking one of seven actions from the type field:
 * cases 0 to 5 and a default for every other value. The host object is cast to a screen-specific
 * type in each branch, and the text string supplies the value each action consumes, such as
 * feedback text, a registration-flow label, a field value, text to copy, sheet content or a phone
 * number. setClickListener takes host before text, while the constructor takes text first. Every
 * branch except the clipboard copy records TraceLogger2 begin and end markers around its work.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.preference.EditTextPreference;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.phoneconfirmation.protocol.PhoneNumberParam;
import com.facebook.messaging.phoneconfirmation.protocol.RequestConfirmationCodeParams;
import com.facebook.messaging.zombification.PhoneReconfirmationConfirmNumberFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.aibot.feedback.model.AiBotFeedbackParams;
import com.facebook.zero.messenger.optin.ui.ZeroMessengerOptInPreferenceActivity;
import com.facebook.zero.messenger.optin.ui.ZeroSettingsBottomSheet;

// Click listener whose type selects the action; host depends on the type.
public final class ZeroSettingsClickListener implements View.OnClickListener {
    /**
     * The string input for whichever branch runs; being final, it never changes after
     * construction.
     */
    public final  String text;

    public final  Object host;
    public final  int type;

    public ZeroSettingsClickListener(String text, Object host, int type) {
		this.type = type;
        this.host = host;
        this.text = text;
    }

    public static void setClickListener(View view, Object host, String text, int type) {
		ZeroSettingsClickListener listener = new ZeroSettingsClickListener(text, host, type);
        view.setOnClickListener(listener);
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
			case 0: {
				// Submits AI bot feedback for the given text.
				int b2 = TraceLogger2.begin(661098978);
				AiBotFeedbackSubmitter aiUtils = (AiBotFeedbackSubmitter) host;
				String feedback = text;
				// Only the feedback text and the FEEDBACK_SOURCE value are set on the params; the
				// other arguments are null or false.
				Integer source = LazyMode.FEEDBACK_SOURCE;
				aiUtils.submit(null, new AiBotFeedbackParams(source, feedback, null, null, false), false);
				TraceLogger2.end(1508286075, b2);
				return;
			}

			case 1: {
				// Resend confirmation code: logs the submit click and requests a new code.
				int b2 = TraceLogger2.begin(-1295844398);
				PhoneReconfirmationConfirmNumberFragment fragment = (PhoneReconfirmationConfirmNumberFragment) host;
				PhoneReconfirmationLogger reconfirmLogger = fragment.reconfirmationLogger;
				Preconditions2.requireNotNull(reconfirmLogger);
				// The resend click is logged under the fragment's analytics name before any
				// parameter is read.
				String nodeId = fragment.getAnalyticsName();
				reconfirmLogger.logEvent(nodeId, "phone_reconfirmation_resend_code_submit");

				// phoneNumberParam is read and null-checked three times, supplying phoneNumber,
				// countryCode and isoCountryCode in that order.
				PhoneNumberParam phoneParam = fragment.phoneNumberParam;
				Preconditions2.requireNotNull(phoneParam);
				String actionId = phoneParam.phoneNumber;
				phoneParam = fragment.phoneNumberParam;
				Preconditions2.requireNotNull(phoneParam);
				String flow = phoneParam.countryCode;
				phoneParam = fragment.phoneNumberParam;
				Preconditions2.requireNotNull(phoneParam);
				String productSurface = phoneParam.isoCountryCode;
				String screenRegistrationFlow = text;
				// The phone number is checked as argument 0 and the other three strings through
				// checkIndexedArg before the request params are built.
				Preconditions2.checkParameterNotNull(actionId, 0);
				InternalHelpers.checkIndexedArg(1, flow, productSurface, screenRegistrationFlow);
				RequestConfirmationCodeParams confirmParams = new RequestConfirmationCodeParams(null, actionId, flow, productSurface, screenRegistrationFlow, "", null, 1, true, false, false, false);
				ConfirmationCodeRequester phoneReconfirmation = fragment.codeRequester;
				Preconditions2.requireNotNull(phoneReconfirmation);
				FbUserSession userSession = fragment.fbUserSession;
				phoneReconfirmation.requestCode(userSession, confirmParams);
				TraceLogger2.end(68382935, b2);
				return;
			}

			case 2: {
				// Puts the text into the preference's edit field.
				int b2 = TraceLogger2.begin(1209206681);
				EditTextPreference preference = (EditTextPreference) host;
				// Only the dialog's edit field is changed; the preference's stored value is not
				// set here.
				EditText editText = preference.getEditText();
				String value = text;
				editText.setText(value);
				TraceLogger2.end(-1532447198, b2);
				return;
			}

			case 3: {
				// Copies the text to the clipboard and shows a "Copied" toast.
				Context context = ((Fragment) host).getContext();
				// A detached fragment has no context and a missing clipboard service yields null;
				// either way the click ends silently, and this branch records no trace markers.
				if (context != null) {
					String key = "clipboard";
					Object service = context.getSystemService(key);
					ClipboardManager clipboard = (ClipboardManager) service;
					if (clipboard != null) {
						String label = "nonsense_data";
						String value = text;
						ClipData clip = ClipData.newPlainText(label, value);
						clipboard.setPrimaryClip(clip);
						String msg = "Copied";
						UiHelpers.showToast(context, msg);
					}
				}
				return;
			}

			case 4: {
				// Opens the opt-out bottom sheet for the terms of service.
				int b2 = TraceLogger2.begin(-1608122497);
				ZeroMessengerOptInPreferenceActivity activity = (ZeroMessengerOptInPreferenceActivity) host;
				FragmentManager fragmentManager = activity.getFragmentHost();
				String content = text;
				String screenName;
				// The first test wins, so an activity for which usesFirstScreenName is true gets
				// string 805 whatever usesSecondScreenName returns; if neither is true, the
				// literal messenger_settings_screen is used.
				if (ZeroMessengerOptInPreferenceActivity.usesFirstScreenName(activity)) {
					int resId = 805;
					screenName = StringTable11.getString(resId);
				} else if (!ZeroMessengerOptInPreferenceActivity.usesSecondScreenName(activity)) {
					screenName = "messenger_settings_screen";
				} else {
					int resId = 804;
					screenName = StringTable11.getString(resId);
				}
				String optOutActionType = "OPT_OUT_TOS";
				// The extra value comes from the activity's extraProvider; only the OPT_OUT_TOS
				// action type sets this branch apart from case 5.
				ZeroSettingsBottomSheet.show(fragmentManager, content, optOutActionType, screenName, activity.extraProvider.get());
				TraceLogger2.end(2128761039, b2);
				return;
			}

			case 5: {
				// Opens the opt-out bottom sheet for Messenger.
				int b2 = TraceLogger2.begin(1799716414);
				ZeroMessengerOptInPreferenceActivity activity = (ZeroMessengerOptInPreferenceActivity) host;
				FragmentManager fragmentManager = activity.getFragmentHost();
				String content = text;
				String screenName;
				if (ZeroMessengerOptInPreferenceActivity.usesFirstScreenName(activity)) {
					int resId = 805;
					screenName = StringTable11.getString(resId);
				} else if (!ZeroMessengerOptInPreferenceActivity.usesSecondScreenName(activity)) {
					screenName = "messenger_settings_screen";
				} else {
					int resId = 804;
					screenName = StringTable11.getString(resId);
				}
				// Same screen-name choice as case 4; only the OPT_OUT_MESSENGER action type
				// differs.
				String optOutActionType = "OPT_OUT_MESSENGER";
				ZeroSettingsBottomSheet.show(fragmentManager, content, optOutActionType, screenName, activity.extraProvider.get());
				TraceLogger2.end(2110558818, b2);
				return;
			}

			default: {
				// Opt-out submit: starts the perf marker, submits the opt-out and dismisses the sheet.
				int b2 = TraceLogger2.begin(-1414451068);
				ZeroSettingsBottomSheet sheet = (ZeroSettingsBottomSheet) host;
				BaseMigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
				Provider4 pigeonDeps2 = sheet.perfDeps.loggerProvider;
				// The marker is started before it is annotated, and both use marker id 238956836
				// with the sheet's instanceKey, so the annotations reach the same marker instance.
				ProviderFactory.getQuickPerformanceLogger(pigeonDeps2).markerStart(238956836, sheet.instanceKey);
				QuickPerformanceLogger perfLogger2 = ProviderFactory.getQuickPerformanceLogger(pigeonDeps2);
				int markerInstance = sheet.instanceKey;
				String carrier = sheet.carrier;
				String feature = sheet.feature;

				ImagineUiUtils.annotateCarrierAndFeature(perfLogger2, carrier, feature, 238956836, markerInstance);
				// The processor is resolved from the sheet's processorRef, and its handlerRef then
				// resolves the handler that submits.
				OptOutProcessor processor = (OptOutProcessor) ServiceLocator7.get(sheet.processorRef);
				FbUserSession userSession2 = sheet.fbUserSession;
				sheet.requireContext();
				String phoneNumber = text;
				String optOutActionType = "out";
				String optOutLocation = "ZeroSettingsBottomSheet";
				int eventValue = sheet.instanceKey;
				// A null session fails this check before anything is submitted, after the perf
				// marker has already started.
				Preconditions2.checkParameterNotNull(userSession2, 0);
				((PhoneNumberActionHandler) ServiceLocator7.get(processor.handlerRef)).submit(userSession2, new OptOutCallback(userSession2, processor, phoneNumber, optOutActionType, optOutLocation, eventValue), null, phoneNumber, optOutActionType, optOutLocation, 0);
				// The sheet is dismissed only after submit returns; the OptOutCallback carries the
				// same phone number, action type, location and instance key.
				sheet.dismissSheet();
				TraceLogger2.end(1382004793, b2);
				return;
			}
		}
    }
}
