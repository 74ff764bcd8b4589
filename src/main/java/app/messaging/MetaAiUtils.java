/*
 * Collects independent static helpers for messaging and AI-creation screens. They build Android
 * intents and dialogs, fill analytics events, GraphQL inputs and string maps under fixed keys,
 * write nullable values to a Parcel, reset account-recovery models to defaults, and append
 * labelled fragments to a StringBuilder. The methods share no state, and none depends on another
 * having run first; each one works only on the objects passed to it. Services are fetched by
 * numeric id from service locators or providers and then cast, so a wrong registration fails with
 * a ClassCastException at the cast.
 */
package app.messaging;

import kotlin.text.RegexOption;
import kotlin.jvm.functions.Function4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.text.Layout;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.account.recovery.common.model.AccountCandidateModel;
import com.facebook.account.recovery.common.protocol.AccountRecoverySearchAccountMethodParams;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fxcal.helper.FxCalUrlHandlerForFacebookActivity;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueSSOFacebook;
import com.facebook.messaging.accountswitch.fragment.BaseLoadingActionDialogFragment;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.msys.mci.TraceLogger;
import com.facebook.orca.sheul.R;
import com.facebook.resources.ui.FbTextView;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.MediaEditE2eeAttachment;
import com.meta.metaai.imagine.service.ImagineCanvasNetworkService;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MetaAiUtils {
	/**
	 * Adds the string's hash and the number's int value to i, then multiplies the sum by 31, with
	 * int overflow wrapping. Example: number 2, string "a" (hash 97) and i 1 give (1 + 97 + 2) *
	 * 31 = 3100.
	 */
	public static int hashCombine(Number number, String str, int i) {
		return (i + (str.hashCode() + number.intValue())) * 31;
	}

	/**
	 * Looks up the activity-stack manager through the global service locator and returns the
	 * activity it reports as current.
	 */
	public static Activity getTopActivity() {
		Object service = ServiceLocator6.getService(
				114906);
		
		return ((ActivityStackManager) service).getCurrentActivity();
	}

	/**
	 * Same lookup as getTopActivity, but through the handler's own activity provider;
	 * requireNotNull fails fast when the handler has no provider, before get() is called on it.
	 */
	public static Activity getTopActivityFromHandler(FxCalUrlHandlerForFacebookActivity fxCalUrlHandlerForFacebookActivity) {
		Provider4 provider = fxCalUrlHandlerForFacebookActivity.activityProvider;
		Preconditions2.requireNotNull(provider);
		return ((ActivityStackManager) provider.get()).getCurrentActivity();
	}

	/**
	 * A null number means no theme override, so the one-argument builder uses the context's
	 * default dialog theme; otherwise the int value is passed as the theme resource id.
	 */
	public static AlertDialog.Builder createAlertDialogBuilder(Context context, Number number) {
        if (number != null) {
            return new AlertDialog.Builder(context, number.intValue());
        }
        return new AlertDialog.Builder(context);
    }

	public static DatePickerDialog createDatePickerDialog(DatePickerDialog.OnDateSetListener onDateSetListener, Context context, Calendar calendar, int i) {
        // i is used as the year while month and day come from the calendar: fields 2 and 5 of
        // java.util.Calendar are MONTH (zero-based, as DatePickerDialog expects) and DAY_OF_MONTH.
        // Example: a calendar at month 2, day 9 opens the picker on that month and day in year i.
        return new DatePickerDialog(context, onDateSetListener, i, calendar.get(2), calendar.get(5));
    }

	public static Intent createIntentWithUtm(Context context, UtmParams utmParams, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP and 65536 is FLAG_ACTIVITY_NO_ANIMATION, so
        // an instance of cls already on top is reused and the switch is not animated.
        intent.addFlags(536870912);
        intent.addFlags(65536);
        intent.putExtra("utm", utmParams.getUtmString());
        return intent;
    }

	public static Intent createViewIntent(Uri uri, String str) {
		// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start the
		// viewer; setFlags replaces any earlier flags, and setPackage restricts resolution to that
		// package, while null leaves it unrestricted.
		return new Intent("android.intent.action.VIEW").setData(uri).setFlags(268435456).setPackage(str);
	}

	/**
	 * Returns a new input builder holding only the service's surface session id, so that further
	 * fields can be added to it.
	 */
	public static GraphQlInputBuilder buildSurfaceSessionParams(ImagineCanvasNetworkService imagineCanvasNetworkService) {
		GraphQlInputBuilder builder = new GraphQlInputBuilder(224);
		builder.putString("surface_session_id", imagineCanvasNetworkService.surfaceSessionId);
		return builder;
	}

	public static GraphQLOperationModel getCachedReinterpretValue(GraphQLTreeNode node) {
		return (GraphQLOperationModel) node.getCachedReinterpret(1325328393, GraphQLOperationModel.class, -1018368739);
	}

	/**
	 * Each float is widened to double, and its raw bit pattern is wrapped in a Dimension2 before
	 * being set as the box position.
	 */
	public static ComponentBox applyFloatPair(ComponentBox box, float first, float second) {
		return BoxUtils.setPosition(box, new Dimension2(Double.doubleToRawLongBits(first)), new Dimension2(Double.doubleToRawLongBits(second)));
	}

	/**
	 * The same value serves first as an offset and then as padding, and the margin on all sides
	 * comes from the current clock reading, so calls at different times give different margins.
	 */
	public static ComponentBox applyTimestampOffset(ComponentBox box, long value) {
		ComponentBox applyPadding = BoxUtils.applyPadding(BoxUtils.applyOffset(box, value), value);
		long now = Clock4.now();
		return BoxUtils.marginAll(applyPadding, new Dimension2(now));
	}

	public static ComponentBox applyMaskedTransform(ComponentBox box, Dimension2 first, Dimension2 second, Dimension2 third, int i) {
		// i is sign-extended to long before the OR, so a negative i sets every high bit, while a
		// non-negative i fills only the low bits under the fixed high pattern.
		return BoxUtils.applyMask(BoxUtils.applyTransform(box, first, second, third), i | 0x7ff9000000000000L);
	}

	public static ComponentBox applyStyleFromTheme(ComponentBox box, ThemeTokenResolver themeTokenResolver) {
		// The background color is the theme's BACKGROUND token, resolved for the default launch
		// mode.
		return BackgroundBuilder.applyBackground(box, themeTokenResolver.getColorInt(ColorToken.BACKGROUND, LaunchMode.Default.getValue()));
	}

	/**
	 * Styles the builder as emphasized body text in the error color with normal alignment, then
	 * builds it; the factory is read only after build(), and checkNotNull throws if it is still
	 * null.
	 */
	public static ToggleFactory buildErrorText(ButtonAccessibilityBuilder builder) {
		builder.setTextStyle(TextStyle2.BODY_2_EMPHASIZED);
		builder.setTextColor(TextColor.ERROR);
		builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
		builder.build();
		ToggleFactory factory = builder.factory;
		Preconditions2.checkNotNull(factory);
		return factory;
	}

	/**
	 * The text is set before the layout params, and the view is returned without being added to
	 * any parent.
	 */
	public static FbTextView createFbTextView(Context context, ViewGroup.LayoutParams layoutParams, CharSequence charSequence) {
		FbTextView fbTextView = new FbTextView(context);
		fbTextView.setText(charSequence);
		fbTextView.setLayoutParams(layoutParams);
		return fbTextView;
	}

	public static FeatureFlags8 getCachedSessionState(Provider4 provider) {
		// Two-level provider lookup: the outer provider yields the switcher state, whose own
		// provider yields the flags; both are queried on every call, and nothing is cached here.
		return (FeatureFlags8) ((SwitcherState) provider.get()).featureFlagsProvider.get();
	}

	public static FadeTransitionSet createFadeTransitionSet() {
		Transition transition = FadeTransitionSet.NO_TRANSITION;
		Fade fade = new Fade();
		Fade fade2 = new Fade();
		Transition transition2 = FadeTransitionSet.NO_TRANSITION;
		// The two fade slots get separate Fade instances, and the two remaining slots share the
		// NO_TRANSITION value.
		return new FadeTransitionSet(fade, fade2, transition2, transition2);
	}

	/**
	 * Only packs the arguments into a fresh holder; the list is stored by reference, so later
	 * changes to it show through the holder.
	 */
	public static ScrollCallbackAlt buildImagineParams(TitleProvider titleProvider, ImageAspectRatio imageAspectRatio, List list, Function1 function1, Function4 quadFunction) {
		ScrollCallbackAlt params = new ScrollCallbackAlt();
		params.context = titleProvider;
		params.items = list;
		params.ratio = imageAspectRatio;
		params.callback = function1;
		params.bumperCallback = quadFunction;
		return params;
	}

	public static CharSequence expandTemplateText(CharSequence charSequence, List list) {
		CharSequence[] charSequenceArr = (CharSequence[]) list.toArray(new CharSequence[0]);
		// TextUtils.expandTemplate replaces ^1, ^2 and so on in the template with the list items
		// in order; copyOf just yields a fresh array of the same length. Example: "^1 of ^2" with
		// ["3", "5"] gives "3 of 5".
		return TextUtils.expandTemplate(charSequence, Arrays.copyOf(charSequenceArr, charSequenceArr.length));
	}

	public static String getPostIdFromPath(Uri uri, int i) {
		List<String> pathSegments;
		// Returns null for a null uri, null segments, fewer than three segments, or when segment i
		// is not "post"; otherwise it returns segment 2. Example: path /a/post/123 with i 1 gives
		// "123". An i at or past the segment count makes get(i) throw.
		if (uri == null || (pathSegments = uri.getPathSegments()) == null || pathSegments.size() < 3 || !Preconditions2.areEqual(pathSegments.get(i), "post")) {
			return null;
		}
		return (String) ListUtils.get(pathSegments, 2);
	}

	public static String resolveUrlOrFallback(UrlResolverConfig config, String str, String str2, int i) {
		// A non-zero i resolves str against the configured base url; zero returns str2 unchanged
		// without resolving anything.
		return i != 0 ? UrlResolver.resolve(str, config.baseUrl, null).url : str2;
	}

	public static String getSessionStringValue(FbUserSession fbUserSession, SessionValueResolver resolver) {
		// The region id is derived from a string fetched from the service locator, then passed
		// with the session to the resolver, which produces the returned value.
		return resolver.resolve(fbUserSession, ZeroRegionUtils.getRegionId((String) ServiceLocator5.getService(132014)));
	}

	/**
	 * Writes the session id and the fixed surface "INTENTS", then returns the key name "surface",
	 * not its value.
	 */
	public static String addIntentsSurfaceParams(GraphQlCallInput input, ImagineNetworkService imagineNetworkService) {
		input.putString("surface_session_id", imagineNetworkService.surfaceSessionId);
		input.putString("surface", "INTENTS");
		return "surface";
	}

	public static String sanitizeToSnakeCase(CharSequence charSequence) {
		// Drops every character other than ASCII letters, digits, underscore, hyphen and space,
		// lower-cases the rest with the device's default locale, then turns spaces and hyphens
		// into underscores. Example: "My Chat-Room!" becomes "my_chat_room". Lower-casing follows
		// locale rules, so results can differ between device locales.
		String replaceAll = new LinkFilter("[^A-Za-z0-9_\\- ]").replaceAll(charSequence, "");
		Locale locale = Locale.getDefault();
		Preconditions2.checkNotNull(locale);
		return TextHelpers.replace(TextHelpers.replace(replaceAll.toLowerCase(locale), " ", "_"), "-", "_");
	}

	/**
	 * Appends the message and the ", action=" label, but returns the action text instead of
	 * appending it; a null action yields the literal "null".
	 */
	public static String appendMessageAndAction(Integer num, String str, StringBuilder sb) {
		sb.append(", message=");
		sb.append(str);
		sb.append(", action=");
		return num != null ? ActionNames.getName(num) : "null";
	}

	public static String getTimezoneOffsetSuffix(Date date, TimeZone timeZone, int i) {
		String concatStrings;
		long time = date.getTime();
		// The zone is null-checked before the i test, so a null zone throws even when i is 0.
		Preconditions2.checkArgumentNotNull(timeZone);
		if (i == 0) {
			concatStrings = "";
		} else {
			int offset = TimeZone.getDefault().getOffset(time);
			int offset2 = timeZone.getOffset(time);
			// Empty when the zone matches the device default at that instant; otherwise a space
			// plus the zone's offset, converted from milliseconds to seconds. Example: a +5:30
			// zone against a UTC default gives 19800000 ms, which is formatted as 19800.
			concatStrings = offset2 == offset ? "" : Strings2.concatStrings(" ", TimezoneFormatter.formatOffset(offset2 / 1000));
		}
		return concatStrings;
	}

	/**
	 * Four fixed chips in display order, each paired with a string resource id; Arrays.asList
	 * returns a fixed-size list, so add or remove throws.
	 */
	public static List createDefaultBadOptions() {
		FeedbackBadOption[] feedbackBadOptionArr = new FeedbackBadOption[4];
		feedbackBadOptionArr[0] = new FeedbackBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132029724);
		feedbackBadOptionArr[1] = new FeedbackBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132029725);
		feedbackBadOptionArr[2] = new FeedbackBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132029722);
		feedbackBadOptionArr[3] = new FeedbackBadOption(FeedbackSource.BAD_OTHER_CHIP, 2132029729);
		return Arrays.asList(feedbackBadOptionArr);
	}

	/**
	 * The caller's options fill the first four slots as given, nulls included, and the fifth slot
	 * is the "other" chip labelled with resource i.
	 */
	public static List createBadOptionsList(FeedbackBadOption feedbackBadOption, FeedbackBadOption feedbackBadOption2, FeedbackBadOption feedbackBadOption3, FeedbackBadOption feedbackBadOption4, int i) {
		FeedbackBadOption[] feedbackBadOptionArr = new FeedbackBadOption[5];
		feedbackBadOptionArr[0] = feedbackBadOption;
		feedbackBadOptionArr[1] = feedbackBadOption2;
		feedbackBadOptionArr[2] = feedbackBadOption3;
		feedbackBadOptionArr[3] = feedbackBadOption4;
		feedbackBadOptionArr[4] = new FeedbackBadOption(FeedbackSource.BAD_OTHER_CHIP, i);
		return Arrays.asList(feedbackBadOptionArr);
	}

	/**
	 * Title and subtitle come from fixed string resources.
	 */
	public static void setLoadingDialogStrings(Resources resources, BaseLoadingActionDialogFragment baseLoadingActionDialogFragment) {
		baseLoadingActionDialogFragment.setTitle(resources.getString(2132022422));
		baseLoadingActionDialogFragment.setSubtitle(resources.getString(2132022418));
	}

	public static void setLoadingDialogStringsWithArg(Resources resources, BaseLoadingActionDialogFragment baseLoadingActionDialogFragment, Object obj) {
		// Formats the message resource with obj as its argument.
		String string = resources.getString(2132033125, obj);
		Preconditions2.checkNotNull(string);
		baseLoadingActionDialogFragment.setMessage(string);
		
		// Reads the fragment's mView, so this relies on the fragment's view having been created.
		TextView textView = (TextView) ViewFinder.find(baseLoadingActionDialogFragment.mView, R.id.id_0x7f0b05ee);
		// The color is applied before the text; the title and subtitle set afterwards are the same
		// ones setLoadingDialogStrings uses.
		textView.setTextColor(baseLoadingActionDialogFragment.colorProvider.getColor());
        textView.setText(resources.getString(2132033124));
        baseLoadingActionDialogFragment.setTitle(resources.getString(2132022422));
        baseLoadingActionDialogFragment.setSubtitle(resources.getString(2132022418));
	}

	/**
	 * Records the call site and the uri's scheme, then sends the event.
	 */
	public static void logUriEvent(Uri uri, AnalyticsEvent3 analyticsEvent3, String str) {
		analyticsEvent3.putString("callsite", str);
		analyticsEvent3.putString("scheme", UriSchemeUtils.getScheme(uri));
		analyticsEvent3.log();
	}

	/**
	 * Writes a presence int, either 1 followed by the enum's name or a lone 0 for null. A reader
	 * must consume the int first, and the name only maps back while the constant keeps that name.
	 */
	public static void writeNullableEnum(Parcel parcel, Enum value) {
		if (value == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			parcel.writeString(value.name());
		}
	}

	/**
	 * Same presence-int scheme as writeNullableEnum; the value is narrowed with floatValue, so a
	 * double loses precision.
	 */
	public static void writeNullableFloat(Parcel parcel, Number number) {
		if (number != null) {
			parcel.writeInt(1);
			parcel.writeFloat(number.floatValue());
		} else {
			parcel.writeInt(0);
		}
	}

	public static void resetAccountCandidateModel(AccountCandidateModel accountCandidateModel, Boolean bool) {
		accountCandidateModel.recoveryAssistiveIdFlow = "none";
		accountCandidateModel.arCodeEntryLithoMigration = "";
		// The five switches set from bool all share that one value, which may be null; the
		// remaining flags below become false.
		accountCandidateModel.shouldCallLaraEndpoint = bool;
		accountCandidateModel.laraArUpdateMsgrSsoUI = bool;
		accountCandidateModel.laraArUpdateInitiateViewUI = bool;
		accountCandidateModel.laraArEnableRandomRec = bool;
		accountCandidateModel.laraArEnableStrongRec = bool;
		accountCandidateModel.laraArDecision = "default";
		accountCandidateModel.uidForOAuth = "";
		accountCandidateModel.canShowProfilePicAndName = false;
		accountCandidateModel.enableMsgrSsoArBypassOtherAuthMethods = false;
		accountCandidateModel.enableAutoConf = false;
		accountCandidateModel.shouldSkipResetPasswordAfterArBypass = false;
		accountCandidateModel.shouldShowPNSeparateChoices = false;
		// The volatile write comes after every field store, so a thread that later reads the same
		// volatile is guaranteed to see the reset values.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
	}

	public static void resetSearchAccountParams(AccountRecoverySearchAccountMethodParams accountRecoverySearchAccountMethodParams) {
		accountRecoverySearchAccountMethodParams.searchStarted = false;
		accountRecoverySearchAccountMethodParams.autoSearch = false;
		accountRecoverySearchAccountMethodParams.fromLoginScreen = false;
		accountRecoverySearchAccountMethodParams.searchQuery = "";
		accountRecoverySearchAccountMethodParams.sourceName = "";
		// The index becomes -1 rather than 0, and the three reference fields below are cleared to
		// null rather than emptied, so readers must handle null.
		accountRecoverySearchAccountMethodParams.resultIndex = -1;
		accountRecoverySearchAccountMethodParams.contactPoint = "";
		accountRecoverySearchAccountMethodParams.deviceData = null;
		accountRecoverySearchAccountMethodParams.hasDeviceData = false;
		accountRecoverySearchAccountMethodParams.accountIds = null;
		accountRecoverySearchAccountMethodParams.extraParams = null;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
	}

	/**
	 * Fills the event name, entry point and trace id, but never calls log(), unlike logUriEvent
	 * and logSurfaceEvent.
	 */
	public static void logLinkingFlowEvent(EnumValueProvider enumValueProvider, AnalyticsEvent3 analyticsEvent3, String str, String str2) {
		analyticsEvent3.putString("event", str);
		analyticsEvent3.putEnum(enumValueProvider, "linking_flow_entry_point");
		analyticsEvent3.putString("waterfall_trace_id", str2);
	}

	public static void logSurfaceEvent(AnalyticsEvent2 analyticsEvent2, FoaSurfaceInfo surfaceInfo, String str) {
		analyticsEvent2.putString("event_name", str);
		analyticsEvent2.putEnum(surfaceInfo.foaSurface, "surface");
		// Container, session and import timestamp are sent as empty strings rather than omitted.
		analyticsEvent2.putString("container_id", "");
		analyticsEvent2.putString("session_id", "");
		analyticsEvent2.putString("import_time_stamp", "");
		analyticsEvent2.log();
	}

	/**
	 * Sets a fixed name, type and campaign plus the three flags; the event is filled here but not
	 * sent.
	 */
	public static void logStoryTooltipClick(AnalyticsEvent2 analyticsEvent2, Boolean isC50Installed, Boolean isVibesInstalled, boolean isC50Available) {
		analyticsEvent2.putString("event_name", "meta_ai_story_tooltip_click");
		analyticsEvent2.putString("event_type", "story");
		analyticsEvent2.putString("campaign_id", "fb_story_reshare");
		analyticsEvent2.putBoolean("is_c50_available", isC50Available);
		analyticsEvent2.putBoolean("is_c50_installed", isC50Installed);
		analyticsEvent2.putBoolean("is_vibes_installed", isVibesInstalled);
	}

	public static void addUtmParams(AnalyticsEvent2 analyticsEvent2, String str, String str2, String str3) {
		analyticsEvent2.putString("utm_medium", str);
		analyticsEvent2.putString("utm_campaign", str2);
		// utm_content is put explicitly as null, and the same str3 is written under both the
		// impression id and the waterfall id.
		analyticsEvent2.putString("utm_content", null);
		analyticsEvent2.putString("utm_impression_id", str3);
		analyticsEvent2.putString("waterfall_id", str3);
	}

	/**
	 * The target app is fixed; the interaction source and surface come from details, and the event
	 * is not sent here.
	 */
	public static void logHatchGrowthEvent(AnalyticsEvent3 analyticsEvent3, InteractionDetails details, String str, boolean isHatchInstalled) {
		analyticsEvent3.putString("event_name", str);
		analyticsEvent3.putEnum(GrowthApp.HATCH, "growth_target_app");
		analyticsEvent3.putBoolean("is_hatch_installed", isHatchInstalled);
		analyticsEvent3.putEnum(details.interactionSource, "interaction_source");
		analyticsEvent3.putEnum(details.surface, "surface");
	}

	public static void logGameplayLaunchResult(FbUserSession fbUserSession, AnalyticsLogger3 analyticsLogger3, String str) {
		// Records a fixed outcome set: the mutation succeeded, but navigation failed because
		// gameplay launch failed.
		analyticsLogger3.logEvent(fbUserSession, LeaderboardEvent.SERIES_MUTATION_RESULT, "turn_on", str, new Pair2("outcome", "success"), new Pair2("stage", "mutation"), new Pair2("navigation_outcome", "failure"), new Pair2("navigation_failure_reason", "gameplay_launch_failed"));
	}

	public static void finishWithPermissionResults(FbFragmentActivity fbFragmentActivity, Serializable serializable) {
		Intent intent = new Intent();
		intent.putExtra("extra_permission_results", serializable);
		// -1 is Activity.RESULT_OK; the result is set before finish() so that it reaches the
		// calling activity.
		ActivityResultSetter.setResult(fbFragmentActivity, intent, -1);
		fbFragmentActivity.finish();
	}

	/**
	 * Four values go in under fixed keys, in this order: query, revision, session, trigger source.
	 */
	public static void logSessionIds(EventData3 eventData, Object obj, Object obj2, Object obj3, Object obj4) {
		EventData3.put(eventData, obj, "query_id");
		EventData3.put(eventData, obj2, "revision_id");
		EventData3.put(eventData, obj3, "session_id");
		EventData3.put(eventData, obj4, "trigger_source");
	}

	public static void putAttachmentParams(GraphQlInputBuilder builder, MediaEditE2eeAttachment mediaEditE2eeAttachment, String str) {
		// Each required string field is checked just before it is written, so a null directPath,
		// encryptedHash, mediaKey or plaintextHash throws and leaves the builder holding the
		// fields already written.
		builder.putString("attachment_message_timestamp", str);
		builder.putInt("content_type", mediaEditE2eeAttachment.contentType);
		String str2 = mediaEditE2eeAttachment.directPath;
		Preconditions2.checkNotNullWithCode(str2, 0);
		builder.putString("direct_path", str2);
		String str3 = mediaEditE2eeAttachment.encryptedHash;
		Preconditions2.checkNotNullWithCode(str3, 0);
		builder.putString("encrypted_hash", str3);
		String str4 = mediaEditE2eeAttachment.mediaKey;
		Preconditions2.checkNotNullWithCode(str4, 0);
		builder.putString("media_key", str4);
		builder.putString("media_key_timestamp", String.valueOf(mediaEditE2eeAttachment.mediaKeyTimestamp));
		String str5 = mediaEditE2eeAttachment.plaintextHash;
		Preconditions2.checkNotNullWithCode(str5, 0);
		builder.putString("plaintext_hash", str5);
	}

	public static void addBlockedIntents(GraphQlCallInput input, int i) {
		// Only an i of 0 adds the list; any other value leaves blocked_intents unset rather than
		// empty.
		if (i == 0) {
			List singletonList = Collections.singletonList(ImagineCanvasMode.MEMU.value);
			input.putList("blocked_intents", singletonList);
		}
	}

	public static void addCanvasCapabilities(GraphQlCallInput input, ImagineCanvasNetworkService imagineCanvasNetworkService) {
		input.putString("surface", "CANVAS");
		boolean imageModelsEnabled = imagineCanvasNetworkService.imageModels3pEnabled;
		// Throws when the service has no clientInfo, even though only the image-model flag feeds
		// the list.
		Preconditions2.checkArgumentNotNull(imagineCanvasNetworkService.clientInfo);
		EmptyMarker3 marker = EmptyMarker3.INSTANCE;
		String[] strArr = new String[3];
		strArr[0] = imageModelsEnabled ? "IMAGE_MODELS_3P_ENABLED" : null;
		strArr[1] = null;
		strArr[2] = null;
		List listOf = SetFactory2.listOf(strArr);
		// When the list from listOf is empty, the key is sent as null rather than as an empty
		// list.
		input.putList("wa_client_capabilities", !listOf.isEmpty() ? listOf : null);
	}

	public static void applyListLayout(ViewBuildContext buildContext, ColumnBuilder builder, List list) {
		// An empty list clears the builder and pads the top by half the display height; a
		// 2400-pixel display gives 1200. A non-empty list instead gets relative positioning,
		// minimum height 36 and spacing 6.
		if (list.isEmpty()) {
			int heightPixels = buildContext.getResources().getDisplayMetrics().heightPixels;
			builder.clear();
			builder.setPadding(BorderPosition.TOP, heightPixels / 2);
		} else {
			builder.setPositionType(PositionType.RELATIVE);
			builder.setMinHeight(36.0f);
			builder.setSpacing(6.0f);
		}
	}

	/**
	 * Casts the context to its segue subtype and stores the i-th session info on the segue; i must
	 * be a valid index into sessionInfos.
	 */
	public static void setSsoSessionInfo(SsoContext ssoContext, int i) {
		((AccountLoginSegueSSOFacebook) ((SsoSegueContext) ssoContext).segue).ssoSessionInfo = (FirstPartySsoSessionInfo) ssoContext.sessionInfos.get(i);
	}

	/**
	 * Sets the helper's message, queries the fragment's loading-event provider, then broadcasts a
	 * fixed trace event.
	 */
	public static void broadcastLoadingEvent(BaseLoadingActionDialogFragment baseLoadingActionDialogFragment, LoadingActionHelper loadingActionHelper, String str) {
		loadingActionHelper.setLoadingMessage(str);
		baseLoadingActionDialogFragment.loadingEventProvider.provider.get();
		TraceLogger.broadcastEvent(10000008, 0, null);
	}

	public static void notifyThreadSummary(ThreadSummary threadSummary, TitleProvider titleProvider) {
		// The summary notifier receives the whole summary first, then the updater receives only
		// the thread key.
		Object service = ServiceLocator4.getService(titleProvider, 148646);
		((ThreadSummaryNotifier) service).onSummaryChanged(threadSummary);
		Object service2 = ServiceLocator4.getService(titleProvider, 148659);
		((ThreadUpdater) service2).updateThread(threadSummary.threadKey);
	}

	/**
	 * The value is stored at key 0 of the event builder, and the built event is dispatched through
	 * the environment with the callback.
	 */
	public static void submitVzRequest(BkGarvoriaEnvironment environment, CallbackFunction1 callback, Object value) {
        AnimationEventBuilder builder = new AnimationEventBuilder();
        builder.put(value, 0);
        GarvoriaStateHandler.dispatch(environment, builder.build(), callback);
    }

	public static void triggerPillReset(TitleProvider titleProvider) {
		PillResetDispatcher dispatcher = (PillResetDispatcher) ServiceLocator4.getService(titleProvider ,133141);
		PillResetRequest request = new PillResetRequest();
		// The enabled flag is stored before the volatile write, which publishes that store ahead
		// of submit.
		request.enabled = true;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		dispatcher.submit(request);
	}

	 /**
	  * Writes ", key=value" fragments for a toString; obj and obj2 are appended through their
	  * string forms, so null becomes "null".
	  */
	 public static void appendSelectedPillDetails(Object obj, Object obj2, String str, StringBuilder sb) {
        sb.append(", selectedPillId=");
        sb.append(str);
        sb.append(", selectedPillType=");
        sb.append(obj);
        sb.append(", selectedSuggestions=");
        sb.append(obj2);
    }

    public static void appendImagineTypeDetails(Object obj, Object obj2, String str, StringBuilder sb) {
        // str is appended raw before obj, so it must carry its own separator and label, for
        // example ", id=". The helpers below follow the same pattern.
        sb.append(str);
        sb.append(obj);
        sb.append(", imagineType=");
        sb.append(obj2);
    }

    public static void appendLoggingParamsDetails(Object obj, Object obj2, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(obj);
        sb.append(", loggingParams=");
        sb.append(obj2);
    }

    /**
     * Every value is stored as a string; a null obj becomes "null" through String.valueOf.
     */
    public static void putTileResultParams(Object obj, Map map, int i) {
        map.put("tile_index", String.valueOf(i));
        map.put("current_screen", "results");
        map.put("prompt_id", String.valueOf(obj));
    }

    public static void appendMemeTemplateDetails(String str, String str2, String str3, String str4, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", memeName=");
        sb.append(str3);
        sb.append(", templateId=");
        sb.append(str4);
    }

    public static void appendPromptDetails(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", prompt=");
        sb.append(str3);
    }

    public static void appendPromptIdDetails(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", promptId=");
        sb.append(str3);
    }

    public static void appendRequestIdDetails(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", requestId=");
        sb.append(str3);
    }

    public static void appendBottomSheetDetails(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", bottomSheetSessionId=");
        sb.append(str3);
    }

    public static void appendUserInteractionDetails(String str, String str2, String str3, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        sb.append(", userInteractionInfoId=");
        sb.append(str3);
    }

    public static void appendMetagenIdsDetails(String str, String str2, StringBuilder sb) {
        sb.append(", metagenRequestId=");
        sb.append(str);
        sb.append(", metagenResponseId=");
        sb.append(str2);
    }

    public static void appendSurfaceSessionDetails(String str, String str2, StringBuilder sb) {
        sb.append(", surfaceSessionId=");
        sb.append(str);
        sb.append(", appSessionId=");
        sb.append(str2);
    }

    /**
     * Unlike the neighbouring helpers, the boolean follows the caller's prefix and the prompt
     * comes last.
     */
    public static void appendEditPromptDetails(String str, String str2, StringBuilder sb, boolean value) {
        sb.append(str);
        sb.append(value);
        sb.append(", editPrompt=");
        sb.append(str2);
    }

    /**
     * Writes all three social-creation fields with their own labels, so no prefix is needed from
     * the caller.
     */
    public static void appendSocialAIDetails(String str, String str2, StringBuilder sb, boolean fromFeed) {
        sb.append(", isSocialAICreationFromFeed=");
        sb.append(fromFeed);
        sb.append(", socialAICreationSessionId=");
        sb.append(str);
        sb.append(", socialAICreationEntrypoint=");
        sb.append(str2);
    }

	public static void appendDigitAt(String str, StringBuilder sb, int i) {
        // Appends the character only if Character.isDigit accepts it, which includes non-ASCII
        // digits; an i outside the string throws. Example: "a1" with i 1 appends '1', and with i 0
        // appends nothing.
        char charAt = str.charAt(i);
        if (!Character.isDigit(charAt)) {
            return;
        }
        sb.append(charAt);
    }

	public static void appendSessionFlagsDetails(StringBuilder sb, boolean persistSession, boolean restoreSession) {
        sb.append(", persistSession=");
        sb.append(persistSession);
        sb.append(", restoreSession=");
        sb.append(restoreSession);
    }

	public static void addWordBoundaryPattern(AbstractCollection abstractCollection, String[] strArr, int i) {
        // Builds ^(entry\b).*$ for the i-th entry, matching text that begins with that entry and
        // ends it at a word boundary, ignoring case. Example: "hi" matches "hi there" but not
        // "hitch". The entry is inserted unescaped, so regex characters in it act as syntax.
        String concatThreeStrings = Strings2.concatThreeStrings("^(", strArr[i], "\\b).*$");
        RegexOption option = RegexOption.IGNORE_CASE;
        abstractCollection.add(new LinkFilter(concatThreeStrings, option));
    }

	public static boolean isFeatureAvailableForSession(ViewBuildContext buildContext, Object obj, String str) {
		Context context = buildContext.context;
        // Both null checks run before either branch, so a null obj throws even when the
        // special-case branch never uses it.
        Preconditions2.checkArgumentNotNull(obj);
        Preconditions2.checkValueNotNull(context);
        // A special-case str decides from the context alone; otherwise obj is cast to the user
        // session type and checked together with the context.
        if (PlatformChecks.isSpecialCase(str)) {
            return PlatformChecks.isEnabledForContext(context);
        }
        return AccountChecks.isEnabledForSession(context, (FbUserSession) obj);
	}
}
