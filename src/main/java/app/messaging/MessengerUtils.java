/*
 * Static helpers for messaging code, in a few groups. Readers pull a string, int or child tree out
 * of a model's runtime by a numeric key. Lookups fetch shared services from the service locators
 * by id. Small builders make bundles, URIs, rows, folder entries and GraphQL parameters. Analytics
 * helpers fill events and often log them. The class holds no fields, so callers pass in the
 * builders, events and maps that the methods fill or change.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.interfaces.FromStringAble;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.threadpre.events.events.common.PRELoggingEvent;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CancellableContinuation;

import redex.$StoreFenceHelper;

public abstract class MessengerUtils {
    // The numeric keys below are the String.hashCode() values of the field names.
    public static int getHeight(BaseModel baseModel) {
        return baseModel.runtime.getIntValue(-1221029593);
    }

    public static int getCount(BaseModel baseModel) {
        return baseModel.runtime.getIntValue(94851343);
    }

    public static int getFilterValueLength(QuickPromotionDefinition$ContextualFilter contextualFilter) {
        return contextualFilter._value.length();
    }

    /**
     * Wraps the object in a one-element array, so the result is 31 plus the object's hash code, or
     * 31 for null; an object hashing to 5 gives 36.
     */
    public static int hashOf(Object obj) {
        return Arrays.hashCode(new Object[]{obj});
    }

    /**
     * A summary without a thread key yields 0 instead of throwing, but a null summary still throws
     * NullPointerException.
     */
    public static long getThreadId(ThreadSummary threadSummary) {
        ThreadKey threadKey = threadSummary.threadKey;
        if (threadKey != null) {
            return threadKey.getCanonicalId();
        }
        return 0L;
    }

    /**
     * Maps by ordinal only: ordinal 2 gives 0, ordinal 4 gives 1, and every other ordinal, such as
     * 0, 3 or 5, gives 2. Reordering the enum's constants changes the mapping, and a null enum
     * throws NullPointerException.
     */
    public static long toPriority(Enum e) {
        switch (e.ordinal()) {
            case 2:
                return 0L;
            case 4:
                return 1L;
            default:
                return 2L;
        }
    }

    @NeverInline
    public static Uri.Builder buildCommunityUri(String communityId) {
        return new Uri.Builder().scheme("fb-messenger").authority("community").appendQueryParameter("community_id", communityId);
    }

    /**
     * The key is stored in its toString() form under "thread_key"; a null key throws
     * NullPointerException.
     */
    public static Bundle createThreadKeyBundle(Object obj) {
        Bundle bundle = new Bundle();
        bundle.putString("thread_key", obj.toString());
        return bundle;
    }

    /**
     * The event is created from the session's messenger config and wrapped; it is not logged here.
     */
    public static InboxViewLogger createInboxViewLogger(FbUserSession fbUserSession) {
        AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent("ls_inbox2_vpv");
        return new InboxViewLogger(event, 152);
    }

    public static FbUserSession getUserSession(Activity activity) {
        return ((EventLogger3) ServiceLocator3.get(82373)).getSessionFromActivity(activity);
    }

    /**
     * The boolean is boxed as the flag's value, and the remaining constructor arguments pass
     * through unchanged.
     */
    @NeverInline
    public static FlagValue createFlagValue(boolean z) {
        Boolean value = z;
        return new FlagValue(value, null, null, 14);
    }

    /**
     * setParams changes the passed mutation in place before it is wrapped, so the same mutation
     * object keeps these params after the call.
     */
    public static GraphQlRequest createRequest(GraphQlQueryParamSet graphQlQueryParamSet, GraphQLMutationBase graphQLMutationBase) {
        graphQLMutationBase.setParams(graphQlQueryParamSet);
        return new GraphQlRequest(graphQLMutationBase);
    }

    public static ElementNode getPage(BaseModel baseModel) {
        return baseModel.runtime.getTree(3433103);
    }

    public static ElementNode getUser(BaseModel baseModel) {
        return baseModel.runtime.getTree(3599307);
    }

    public static ElementNode getImage(BaseModel baseModel) {
        return baseModel.runtime.getTree(100313435);
    }

    public static ElementNode getProfilePicture(BaseModel baseModel) {
        return baseModel.runtime.getTree(1782764648);
    }

    /**
     * Validates the input first, so a rejected input fails before any parameter set is created; on
     * success a fresh set holds the call builder paired with the name "input". putInputParams does
     * the same work on a set the caller supplies.
     */
    @NeverInline
    public static GraphQlQueryParamSet createInputParams(GraphQlCallBuilder graphQlCallBuilder, Object obj, String str) {
        GraphQlCallBuilder.validateInput(graphQlCallBuilder, obj, str);
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.inputs.getInputs().put(graphQlCallBuilder, "input");
        return graphQlQueryParamSet;
    }

    public static GraphQLThemeNode getThemeNode(GraphQlTree graphQlTree) {
        return (GraphQLThemeNode) graphQlTree.getCachedReinterpret(-706587201, GraphQLThemeNode.class, 314570322);
    }

    public static LazyProvider4 getLazyDependency() {
        return ServiceLocator4.get(115966);
    }

    /**
     * Looked up in the title provider's scope, unlike getLazyDependency, which uses the global
     * locator.
     */
    public static LazyProvider4 getLazyTitleDependency(TitleProvider titleProvider) {
        return ServiceLocator.getLazy(titleProvider, 65696);
    }

    /**
     * Both the inflater and its context are null-checked; the view gets only the inflater's
     * context and no attributes.
     */
    public static LithoView createLithoView(LayoutInflater layoutInflater) {
        NullChecks.checkNotNull(layoutInflater);
        Context context = layoutInflater.getContext();
        NullChecks.checkNotNullValue(context);
        return new LithoView(context, null);
    }

    /**
     * The holder is filled before the write to the volatile field, and that volatile write is kept
     * after the fill; only then is the holder handed to the new row.
     */
    public static CompositeRow createCompositeRow(WrappedKey wrappedKey, Object obj) {
        ValueHolder holder = new ValueHolder();
        holder.value = obj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new CompositeRow(wrappedKey, holder);
    }

    /**
     * The component and colour scheme must be set before build(), whose result the entrypoint
     * holds; the caller's builder keeps these settings afterwards.
     */
    public static ClickableEntrypoint createClickableEntrypoint(Modifier value, ClickListener8 clickListener8, BuilderItem builderItem, MigColorScheme migColorScheme, CharSequence charSequence) {
        builderItem.setComponent(ActionButtonComponent5.create(clickListener8, charSequence));
        builderItem.setColorScheme(migColorScheme);
        return new ClickableEntrypoint(value, builderItem.build());
    }

    /**
     * The factory instance comes from the locator, but creation goes through the static create
     * with the default summary settings.
     */
    public static CommunityThreadState createCommunityThreadState(FbUserSession fbUserSession, ThreadKey threadKey) {
        CommunityStateFactory communityStateFactory = (CommunityStateFactory) ServiceLocator2.get(82655);
        return CommunityStateFactory.create(SummaryDefaults.DEFAULT, fbUserSession, communityStateFactory, threadKey);
    }

    /**
     * The five flags are positional: enabled, selected, pinned, locked, hidden. Swapping two
     * arguments silently swaps those flags.
     */
    public static HomebaseUserSource createHomebaseUserSource(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        HomebaseUserSource homebaseUserSource = new HomebaseUserSource();
        homebaseUserSource.isEnabled = z;
        homebaseUserSource.isSelected = z2;
        homebaseUserSource.isPinned = z3;
        homebaseUserSource.isLocked = z4;
        homebaseUserSource.isHidden = z5;
        return homebaseUserSource;
    }

    /**
     * Adds the parcelable to the caller's secondary-data builder before building it, so that
     * builder keeps the entry. The folder builder comes back unbuilt, with the COMMUNITY_CHANNELS
     * folder, the archived flag and the built data set, so callers can set more before building.
     */
    public static FolderEntryBuilder createCommunityChannelsFolderEntry(Parcelable parcelable, SecondaryDataBuilder2 secondaryDataBuilder, boolean z) {
        ParcelableSecondaryData data;
        secondaryDataBuilder.add(parcelable);
        data = secondaryDataBuilder.build();
        FolderEntryBuilder folderEntryBuilder = new FolderEntryBuilder();
        folderEntryBuilder.isArchived = z;
        folderEntryBuilder.setFolder(ThreadFolder.COMMUNITY_CHANNELS);
        folderEntryBuilder.secondaryData = data;
        return folderEntryBuilder;
    }

    /**
     * Fails fast on a null thread or context before resolving the helper from the service locator.
     */
    public static ThreadPromptHelper getThreadPromptHelper(Object thread, Object context) {
        NullChecks.checkNotNull(thread);
        NullChecks.checkNotNullArgument(context);
        return (ThreadPromptHelper) ServiceLocator3.get(115294);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached; the dialog factory comes from the lazy provider on each call.
     */
    public static ThemedDialog createThemedDialog(Fragment fragment, LazyProvider4 lazyProvider4) {
        return ((AlertDialogFactory) lazyProvider4.provider.get()).create(fragment.requireContext());
    }

    /**
     * The id is the label's String.hashCode(), so equal labels get equal ids: "a" gives 97 and
     * "ab" gives 97*31+98 = 3105. Distinct labels can collide, and a null label throws
     * NullPointerException.
     */
    public static BuilderItem createBuilderItem(String str) {
        BuilderItem builderItem = new BuilderItem();
        builderItem.id = str.hashCode();
        builderItem.setLabel(str);
        return builderItem;
    }

    /**
     * The lookup is keyed by the view's context rather than going through the global locator.
     */
    public static SnackbarPresenter getSnackbarPresenter(View view) {
        Context context = view.getContext();
        NullChecks.checkNotNullValue(context);
        return (SnackbarPresenter) ServiceLocator2.getForContext(context, 82819);
    }

    /**
     * Same lookup as getSnackbarPresenter, but from the fragment's context; requireContext throws
     * IllegalStateException if the fragment is detached.
     */
    @NeverInline
    public static SnackbarPresenter getSnackbarPresenterForFragment(Fragment fragment) {
        return (SnackbarPresenter) ServiceLocator2.getForContext(fragment.requireContext(), 82819);
    }

    @NeverInline
    public static MobileConfigContext getMobileConfigContext() {
        return (MobileConfigContext) ConfigHolder9.getConfigContext((ConfigHolder9) ServiceLocator3.get(114688));
    }

    public static QuickPerformanceLogger getQuickPerformanceLogger() {
        return QuickPerfLoggerHolder.getLogger((QuickPerfLoggerHolder) ServiceLocator3.get(115565));
    }

    /**
     * Both services resolve in the title provider's scope. The default key is created, resolved
     * and looked up in that order, and the lookup result is held together with that same default
     * key; the wrapper also keeps the lookup provider.
     */
    public static ResolverWrapper createResolverWrapper(TitleProvider titleProvider) {
        LookupProvider lookupProvider = (LookupProvider) ServiceLocator.get(titleProvider, 82517);
        ResolverFactory resolverFactory = (ResolverFactory) ServiceLocator.get(titleProvider, 114766);
        ResolverKey resolverKey = ResolverKey.DEFAULT;
        return new ResolverWrapper(new LookupHolder(lookupProvider.lookup(resolverFactory.resolve(resolverFactory.createKey(resolverKey))), resolverKey), lookupProvider, 0);
    }

    /**
     * The cast runs first, so a non-null object of another type throws ClassCastException. Only
     * null gets the fallback, a new ThreadThemeInfo built on each call with lastUpdatedMs of -1.
     */
    public static ThreadThemeInfo themeInfoOrDefault(Object object) {
        ThreadThemeInfo threadThemeInfo = (ThreadThemeInfo) object;
        if (threadThemeInfo != null) {
            return threadThemeInfo;
        }
        ThreadThemeInfoBuilder threadThemeInfoBuilder = new ThreadThemeInfoBuilder();
        threadThemeInfoBuilder.lastUpdatedMs = -1L;
        return new ThreadThemeInfo(threadThemeInfoBuilder);
    }

    /**
     * The lazy lookup is resolved on each call; a user with a null id fails the null check instead
     * of returning null.
     */
    public static String getViewerUserId() {
        String userId = ((User) ((ServiceLocator7) ServiceLocator4.getLazy(16696)).get()).id;
        NullChecks.checkNotNullValue(userId);
        return userId;
    }

    /**
     * The list size both picks the plural form and fills the format argument: three items select
     * the form for 3 and put "3" in it, and an empty list uses quantity 0.
     */
    public static String getQuantityString(Resources resources, List list, int i) {
        String quantityString = resources.getQuantityString(i, list.size(), Integer.valueOf(list.size()));
        NullChecks.checkNotNullValue(quantityString);
        return quantityString;
    }

    public static String getSubtitle(BaseModel baseModel) {
        return baseModel.runtime.getStringValue(-2060497896);
    }

    /**
     * Reads the same key as getAvatarUrl.
     */
    public static String getUrl(BaseModel baseModel) {
        return baseModel.runtime.getStringValue(116079);
    }

    public static String getText(BaseModel baseModel) {
        return baseModel.runtime.getStringValue(3556653);
    }

    public static String getText(BaseModel2 model) {
        return model.runtime.getStringValue(3556653);
    }

    public static String getTitle(BaseModel2 model) {
        return model.runtime.getStringValue(110371416);
    }

    public static String getLabel(BaseModel2 model) {
        return model.runtime.getStringValue(102727412);
    }

    public static String getSummary(BaseModel2 model) {
        return model.runtime.getStringValue(-1857640538);
    }

    public static String getDescription(BaseModel2 model) {
        return model.runtime.getStringValue(-1724546052);
    }

    /**
     * Same key as readIntSettingA, read through getIntValue instead of getIntField.
     */
    public static int getHeight(BaseModel2 model) {
        return model.runtime.getIntValue(-1221029593);
    }

    public static ElementNode getSource(BaseModel2 model) {
        return model.runtime.getTree(-896505829);
    }

    public static String getTitle(BaseModel baseModel) {
        return baseModel.runtime.getStringValue(110371416);
    }

    /**
     * The sentinel string is passed as the read's default value, together with the key, field name
     * and parser; the call's argument order differs from this method's own.
     */
    public static String getEnumString(FromStringAble fromStringAble, GraphQlTree graphQlTree, String str, int i) {
        return graphQlTree.getCachedNullableStringDef(i, str, "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", fromStringAble);
    }

    /**
     * Returns null when the nested tree is absent, so callers must handle null; otherwise it
     * returns the nested tree's node string.
     */
    public static String getNestedNodeString(GraphQlTree graphQlTree, Class cls, int i) {
        GraphQlTree nestedTree = (GraphQlTree) graphQlTree.getNestedTree(cls, i);
        if (nestedTree != null) {
            return nestedTree.getNodeString();
        }
        return null;
    }

    /**
     * Same pattern as getNestedNodeString, but through the cached nullable read keyed by i and i2.
     */
    public static String getCachedNodeString(GraphQlTree graphQlTree, Class cls, int i, int i2) {
        GraphQlTree cachedNullableTree = (GraphQlTree) graphQlTree.getCachedNullableTree(i, cls, i2);
        if (cachedNullableTree != null) {
            return cachedNullableTree.getNodeString();
        }
        return null;
    }

    /**
     * Resolves the lazy value on each call and reads its key field; the cast assumes a
     * SettingsState.
     */
    public static String getSettingsKey(LazyProvider2 lazyProvider2) {
        return ((SettingsState) lazyProvider2.get()).key;
    }

    /**
     * Returns the same method name it marked, so the caller gets the string used in the trace.
     */
    public static String markPrivacySettingsRowItem(TraceLogger3 traceLogger3) {
        traceLogger3.markEvent("messaging.messengerprefs.privacysettings.settingitems.PrivacySettingsItemInterfaceSpec", "createPrivacySettingsRowItem");
        return "createPrivacySettingsRowItem";
    }

    /**
     * Missing strings come back as "" rather than null.
     */
    public static String getStringOrEmpty(FontRegistry fontRegistry, int i) {
        String string = fontRegistry.getString(i);
        if (string == null) {
            return "";
        }
        return string;
    }

    /**
     * Casts to Number first, so a non-number throws ClassCastException. intValue keeps only the
     * low 32 bits and toHexString prints them unsigned: 255 becomes "ff", is padded to width 8 and
     * upper-cased, -1 gives "FFFFFFFF", and the long 4294967551 gives the same output as 255.
     * Locale.ROOT keeps the upper-casing the same in every locale.
     */
    @NeverInline
    public static String toPaddedHex(Object obj) {
        Number number = (Number) obj;
        NullChecks.checkNotNullObject(number);
        return PaddingUtils.padLeft(Integer.toHexString(number.intValue()), 8).toUpperCase(Locale.ROOT);
    }

    /**
     * n is only the initial size, and a negative n throws NegativeArraySizeException; the set
     * starts with every bit clear.
     */
    public static BitSet createClearedBitSet(int n) {
        BitSet bitSet = new BitSet(n);
        bitSet.clear();
        return bitSet;
    }

    /**
     * Copy-on-write: the input set is never modified. If the element is already present the same
     * instance comes back, otherwise a new copy with the element added, so an identity check tells
     * a caller whether anything changed.
     */
    public static HashSet withElement(Object obj, HashSet hashSet) {
        if (hashSet.contains(obj)) {
            return hashSet;
        }
        HashSet hashSet2 = new HashSet(hashSet);
        hashSet2.add(obj);
        return hashSet2;
    }

    public static Locale getCurrentLocale() {
        return ((LocaleProvider) ServiceLocator3.get(16489)).getCurrentLocale();
    }

    /**
     * The router is taken from the lazy provider on each call and routes with the caller's
     * context.
     */
    @NeverInline
    public static void routeIntent(Context context, Intent intent, LazyProvider4 lazyProvider4) {
        ((ActivityRouter) lazyProvider4.provider.get()).getRouter().route(context, intent);
    }

    /**
     * Stores the application context rather than the passed one, so the source does not keep an
     * activity or other short-lived context.
     */
    public static void setAppContext(Context context, ThreadSourceBase threadSourceBase) {
        threadSourceBase.appContext = context.getApplicationContext();
    }

    /**
     * Puts "link_url" into the caller's map before copying, so that map keeps the entry. map and
     * abstractMap are passed as fresh HashMap copies, map2 is passed as is, and the screen gets an
     * empty list.
     */
    public static void launchShareToFb(Context context, Object obj, AbstractMap abstractMap, Map map, Map map2) {
        abstractMap.put("link_url", obj);
        GarvoriaScreenLauncher.launchGarvoriaSimple(context, new MSGAppScreenConfig(new ScreenConfigBuilder()), "com.garvoria.www.garvoria.communitymessaging.publicchats.sharetofb", new ArrayList(), new HashMap(map), map2, new HashMap(abstractMap));
    }

    /**
     * Writes four fixed keys on the caller's bundle, overwriting any values already under them.
     */
    public static void putMomentLinkExtras(BaseBundle bundle, String str, String str2, String str3, boolean z) {
        bundle.putString("moment_id", str);
        bundle.putString("moment_link", str2);
        bundle.putString("moment_link_id", str3);
        bundle.putBoolean("viewer_can_manage_link", z);
    }

    public static void applyPrimaryTextColor(TextView textView, MigColorScheme migColorScheme) {
        textView.setTextColor(migColorScheme.getPrimaryTextColor());
    }

    /**
     * Replaces whatever sits in the activity's content container and adds the change to the back
     * stack without a name, so Back undoes it. commit() schedules the change instead of running it
     * at once, and it throws IllegalStateException if the manager's state is already saved.
     */
    public static void replaceContentFragment(Fragment fragment, FragmentManager fragmentHost) {
        androidx.fragment.app.FragmentTransaction fragmentOperation = fragmentHost.beginTransaction();
        fragmentOperation.replace(android.R.id.content, fragment);
        fragmentOperation.addToBackStack(null);
        fragmentOperation.commit();
    }

    public static void setFragmentArguments(Fragment fragment, Object first, Object second) {
        fragment.setArguments(ArgumentBuilder.build(new Pair2(first, second)));
    }

    /**
     * Fields are set and the event is logged only when it is sampled; an unsampled event is
     * dropped untouched. putEnum takes the value first and the field name second.
     */
    public static void logAgentCreationEvent(EnumValueProvider eventContext, EnumValueProvider eventContext2, ApiGateway apiGateway, String str, String str2) {
        AnalyticsEvent3 createEvent = apiGateway.createEvent(str);
        if (createEvent.isSampled()) {
            createEvent.putEnum(eventContext, "entry_point");
            createEvent.putString("persona_id", str2);
            createEvent.putEnum(eventContext2, "agent_creation_type");
            createEvent.logEvent();
        }
    }

    /**
     * Logs unconditionally, with no sampling check, and always with request_position 1.
     */
    public static void logRequestEvent(EnumValueProvider eventContext, AnalyticsEvent3 analyticsEvent3, long j) {
        analyticsEvent3.putLong("request_id", j);
        analyticsEvent3.putLong("request_position", 1L);
        analyticsEvent3.putEnum(eventContext, "request_channel");
        analyticsEvent3.logEvent();
    }

    /**
     * Only fills fields, so the caller must still log the event; bot_response_id is set to null
     * explicitly.
     */
    public static void putPromptSelectionFields(EnumValueProvider eventContext, AnalyticsEvent3 analyticsEvent3, String str, String str2) {
        analyticsEvent3.putEnum(eventContext, "entry_point");
        analyticsEvent3.putString("bot_response_id", null);
        analyticsEvent3.putString("selected_item", str);
        analyticsEvent3.putInt("view_name", 109);
        analyticsEvent3.putString("prompt_session_id", str2);
    }

    /**
     * Logs without a sampling check, unlike logAgentCreationEvent.
     */
    public static void logRecipientEvent(EnumValueProvider eventContext, AnalyticsEvent2 analyticsEvent4, String str, String str2) {
        analyticsEvent4.putString("event", str);
        analyticsEvent4.putString("other_recipient_id", str2);
        analyticsEvent4.putEnum(eventContext, "entry_point");
        analyticsEvent4.logEvent();
    }

    /**
     * obj must be an FbUserSessionImpl or the cast throws ClassCastException; its user id goes
     * through LongParser to fill page_id. Nothing is set when the event is not sampled.
     */
    public static void logPagePostEvent(ApiGateway apiGateway, Long l, Object obj, String str) {
        AnalyticsEvent3 createEvent = apiGateway.createEvent(str);
        if (createEvent.isSampled()) {
            createEvent.putLong("page_id", LongParser.toLong(((FbUserSessionImpl) obj).userId));
            createEvent.putLong("post_id", l);
            createEvent.logEvent();
        }
    }

    /**
     * Same sampling rule as logPagePostEvent; the map is passed whole as the extra_info field.
     */
    public static void logPageExtraInfoEvent(ApiGateway apiGateway, String str, String str2, Map map) {
        AnalyticsEvent3 createEvent = apiGateway.createEvent(str);
        if (createEvent.isSampled()) {
            createEvent.putString("page_id", str2);
            createEvent.putMap("extra_info", map);
            createEvent.logEvent();
        }
    }

    public static void putPromodeEventLocation(AnalyticsEvent3 analyticsEvent3) {
        analyticsEvent3.putString("event_location", "promode_enablement_flow");
    }

    /**
     * Each call puts a new request id as session_id and the current wall-clock time, so two events
     * filled here get different session ids. The event is not logged here.
     */
    public static void putCommonEventFields(AnalyticsEvent3 analyticsEvent3, EventPayload2 eventPayload2) {
        analyticsEvent3.putString("session_id", RequestIds.newRequestId());
        analyticsEvent3.putEnum(ProductType2.MESSENGER, "product_type");
        analyticsEvent3.putEnum(PlatformEnum.ANDROID, "platform");
        analyticsEvent3.putLong("actual_event_time", System.currentTimeMillis());
        analyticsEvent3.putPayload(eventPayload2, "event_payload");
    }

    public static void putInputParams(GraphQlCallBuilder graphQlCallBuilder, GraphQlQueryParamSet graphQlQueryParamSet, Object obj, String str) {
        GraphQlCallBuilder.validateInput(graphQlCallBuilder, obj, str);
        graphQlQueryParamSet.inputs.getInputs().put(graphQlCallBuilder, "input");
    }

    /**
     * Writes one key through edit, put and commit, resolving the preferences from the lazy
     * provider on each call.
     */
    @NeverInline
    public static void putBooleanPref(LazyProvider2 lazyProvider2, PrefKey prefKey, boolean z) {
        ((FbSharedPreferences) lazyProvider2.get()).edit().putBoolean(prefKey, z).commit();
    }

    /**
     * Same tag as logMailboxDispatchWithRetry, but through logEvent with no retry policy.
     */
    public static void logMailboxDispatch(LazyProvider4 lazyProvider4, String str) {
        ((LogService) lazyProvider4.provider.get()).logEvent(str, "mailbox_sdk_dispatch");
    }

    public static void applySurfaceBackground(ComponentBuilder4 baseComponentBuilder, MigColorScheme migColorScheme) {
        baseComponentBuilder.setBackgroundColor(migColorScheme.getSurfaceColor());
    }

    /**
     * The size bounds are fixed at XSMALL as the minimum and LARGE as the maximum, whatever the
     * item list.
     */
    public static void setBadgeItems(BadgeRowBuilder badgeRowBuilder, ImmutableList immutableList) {
        badgeRowBuilder.setItems(immutableList);
        badgeRowBuilder.setMinSize(SheetKey2.XSMALL.getValue());
        badgeRowBuilder.setMaxSize(SheetKey2.LARGE.getValue());
    }

    /**
     * The id is parsed with Integer.parseInt, so a non-numeric id or one beyond int range, such as
     * "2147483648", throws NumberFormatException. The participant builder is reused and its
     * identity overwritten on each call, and each call appends one ThreadParticipant to the list
     * builder.
     */
    public static void addParticipant(ParticipantBuilder participantBuilder, ImmutableList.Builder builder, String str) {
        participantBuilder.participantIdentity = ParticipantIdentity.fromId(Integer.parseInt(str));
        ParticipantInfo build = participantBuilder.build();
        ThreadParticipantBuilder threadParticipantBuilder = new ThreadParticipantBuilder();
        threadParticipantBuilder.setParticipantInfo(build);
        builder.add(new ThreadParticipant(threadParticipantBuilder));
    }

    /**
     * The duration goes onto the event before logging; the params take the thread key's type
     * string and the entry point's enum name.
     */
    public static void logMessageListRender(ThreadKey threadKey, ThreadViewParams threadViewParams, PRELoggingEvent pRELoggingEvent, long j) {
        pRELoggingEvent.durationMs = j;
        MessageListRenderParams create = MessageListRenderParams.create();
        create.threadId = threadKey.type.toString();
        create.entryPointName = threadViewParams.entryPoint.name();
        ThreadViewLogger.log(create, pRELoggingEvent);
    }

    /**
     * obj must be a ThreadViewFragment; the factory, session, thread key and view params all come
     * from it, and the builder then gets the montage preview and those params.
     */
    public static void requestStoryRing(MontageBucketPreview montageBucketPreview, Object obj) {
        ThreadViewFragment threadViewFragment = (ThreadViewFragment) obj;
        StoryRingRequestFactory storyRingRequestFactory = (StoryRingRequestFactory) threadViewFragment.storyRingProvider.provider.get();
        FbUserSession session = threadViewFragment.userSession;
        StoryRingSurface surface = StoryRingSurface.AN_TRAY;
        StoryRingRequestBuilder requestBuilder = storyRingRequestFactory.createBuilder(threadViewFragment.threadKey, session, surface);
        requestBuilder.setPreview(montageBucketPreview);
        requestBuilder.setParams(threadViewFragment.viewParams);
    }

    /**
     * The counter is incremented before logging, so it counts every call even if the logging
     * throws.
     */
    public static void logChangeThemeAccessory(TraceLogger3 traceLogger3, String str, AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceLogger3.logEvent("messaging.communitymessaging.grouppromptaccessory.changetheme.ChangeThemeGroupPromptAccessoryImplementation", str);
    }

    /**
     * Does nothing when no listener is attached; otherwise the listener receives a new action
     * built around this state.
     */
    public static void notifySharedMediaListener(SharedMediaState sharedMediaState) {
        StateListener stateListener = sharedMediaState.listener;
        if (stateListener != null) {
            stateListener.onStateChanged(new SharedMediaStateAction(sharedMediaState, 2));
        }
    }

    /**
     * The row spec must be fully set before build(), and its result replaces any earlier visual on
     * the item.
     */
    public static void setUriSourceVisual(BuilderItem builderItem, RowSpecBuilder2 rowSpecBuilder, MigColorScheme migColorScheme, UriSource uriSource) {
        rowSpecBuilder.setUriSource(uriSource);
        rowSpecBuilder.setDefaults(ImageDefaults.DEFAULT);
        rowSpecBuilder.colorScheme = migColorScheme;
        builderItem.visual = rowSpecBuilder.build();
    }

    /**
     * The icon takes the scheme's elevation colour and primary colour, and str and i pass through
     * to the factory.
     */
    public static void setColorizedIconVisual(BuilderItem builderItem, MigColorScheme migColorScheme, String str, int i) {
        builderItem.visual = ColorizedIconFactory.createIcon(str, i, migColorScheme.getElevationColor(), migColorScheme.getPrimaryColor(), 0);
    }

    /**
     * The config carries the name and the boolean, and j is passed to flowStartIfNotOngoing ahead
     * of it.
     */
    public static void startUserFlow(UserFlowLogger userFlowLogger, String str, long j, boolean z) {
        userFlowLogger.flowStartIfNotOngoing(j, new UserFlowConfig(str, z));
    }

    public static void attachListener(ListenerRegistry listenerRegistry, SettableFutureDelegate settableFutureDelegate) {
        settableFutureDelegate.setListener(new ListenerAdapter(listenerRegistry));
    }

    /**
     * A null user or a user without the flag adds nothing; only a null reporter fails.
     */
    @NeverInline
    public static void reportMessengerUser(User user, CapabilityLogger capabilityReporter) {
        NullChecks.checkNotNull(capabilityReporter);
        if (user != null && user.isMessengerUser) {
            capabilityReporter.addCapability(149);
        }
    }

    /**
     * Same rule as reportMessengerUser, applied to the business-user flag.
     */
    @NeverInline
    public static void reportBusinessUser(User user, CapabilityLogger capabilityReporter) {
        NullChecks.checkNotNullAt(capabilityReporter, 1);
        if (user != null && user.isBusinessUser) {
            capabilityReporter.addCapability(13);
        }
    }

    /**
     * A new retry policy is made on each call.
     */
    @NeverInline
    public static void logMailboxDispatchWithRetry(LogService logService, String str) {
        logService.logMessageWithRetry(str, "mailbox_sdk_dispatch", null, new RetryPolicy5(15));
    }

    /**
     * Resumes only while the continuation is active, so one that has already completed or been
     * cancelled is left alone instead of being resumed again.
     */
    @NeverInline
    public static void resumeWithFailure(Throwable e, CancellableContinuation suspendedCall) {
        if (suspendedCall.isActive()) {
            suspendedCall.resumeWith(new kotlin.Result.Failure(e));
        }
    }

    /**
     * The failure is sent as a result before the channel is closed with the same throwable, so
     * receivers see the failure value ahead of the close.
     */
    public static void sendFailureAndClose(Throwable e, ResultChannel resultChannel) {
        kotlin.Result.Failure failureResult = new kotlin.Result.Failure(e);
        resultChannel.sendResult(new ChannelResult(failureResult));
        resultChannel.closeWith(e);
    }

    /**
     * Fields 12, 13 and 14 are Calendar.MINUTE, SECOND and MILLISECOND, so 10:37:42.123 becomes
     * 10:00:00.000, with the hour and date untouched.
     */
    public static void clearBelowHour(Calendar calendar) {
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
    }

    public static boolean isMobileConfigEnabled36321486() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).getBoolean(36321486155301696L);
    }

    public static boolean isMobileConfigEnabled36316611() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).getBoolean(36316611367414523L);
    }

    public static boolean isMobileConfigEnabled36310959() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).getBoolean(36310959190509806L);
    }

    /**
     * Reads from the secondary config context, unlike the three flags above.
     */
    public static boolean isSecondaryConfigEnabled72342719() {
        return ((MobileConfigUnsafeContext) MobileConfigProvider.getSecondaryContext()).getBoolean(72342719737114208L);
    }

    /**
     * The summary is turned into summary info by PhotoUtils2 before the eligibility check.
     */
    public static boolean isEligibleForThread(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        return ((MessengerOnlyAccountsChecker) ServiceLocator3.get(114740)).isEligible(fbUserSession, PhotoUtils2.getSummaryInfo(threadSummary));
    }

    /**
     * The second argument only has to be non-null; validity is decided by the shared session
     * manager.
     */
    @NeverInline
    public static boolean isSessionValid(FbUserSession fbUserSession, Object obj) {
        NullChecks.checkNotNull(fbUserSession);
        NullChecks.checkNotNullArgument(obj);
        return SessionManagerHolder.get().isValid(fbUserSession);
    }

    /**
     * A non-null value from the store always wins. Without one, the fallback is re-evaluated when
     * its cached generation differs from the current one, or when the generations match but no
     * value is cached; for example, cachedGate 3 against current 4 evaluates with 4. The Boolean
     * is unboxed on return.
     */
    public static boolean isCapabilityKillSwitchOn(GatekeeperStore2 killSwitchStore, TraceLogger3 traceLogger3, AtomicInteger atomicInteger) {
        Boolean killSwitch = killSwitchStore.getKillSwitch("com.facebook.messaging.capability.thread.plugins.core.CapabilityThreadCoreKillSwitch");
        if (killSwitch == null) {
            // Reuse the cached fallback only while it belongs to the current generation.
            int generation = KillSwitchGeneration.current;
            if (FallbackCapabilityGate.cachedGate != generation) {
                return FallbackCapabilityGate.evaluate(traceLogger3, atomicInteger, generation);
            }
            killSwitch = FallbackCapabilityGate.cachedValue;
            if (killSwitch == null) {
                return FallbackCapabilityGate.evaluate(traceLogger3, atomicInteger, generation);
            }
        }
        return killSwitch;
    }

    /**
     * parseBoolean returns true only for "true" in any letter case, so "TRUE" gives true, while
     * "yes", "1" or a null value give false.
     */
    public static boolean parseTriggerBoolean(InterstitialTriggerContext interstitialTriggerContext, String str) {
        return Boolean.parseBoolean(interstitialTriggerContext.getValue(str));
    }

    /**
     * The gate is resolved from the media registry on each call and checked against the context's
     * thread key.
     */
    public static boolean isContextLinesEnabled(MediaContext mediaContext) {
        return ((ContextLinesMsysGate) mediaContext.mediaRegistry.provider.get()).isEnabled(mediaContext.threadKey);
    }

    @NeverInline
    public static boolean canAccessChannel(ThreadSummary threadSummary) {
        return ((ChannelAccess) ServiceLocator2.get(115059)).canAccess(threadSummary);
    }

    /**
     * A null cell reads as false, so a missing value and false cannot be told apart.
     */
    @NeverInline
    public static boolean getBooleanOrFalse(CQLResultSet cQLResultSet, int i, int i2) {
        Boolean nullableBoolean = cQLResultSet.getNullableBoolean(i, i2);
        return nullableBoolean != null ? nullableBoolean : false;
    }

    /**
     * Same parse rule as parseTriggerBoolean, so a null value gives false.
     */
    public static boolean parseFilterBoolean(QuickPromotionDefinition$ContextualFilter contextualFilter) {
        return Boolean.parseBoolean(contextualFilter._value);
    }

    /**
     * Equivalent to obj != null.
     */
    public static boolean isPresent(Object obj) {
        return Optional.fromNullable(obj).isPresent();
    }

    /**
     * Falls back to z when the optional service is absent; a present value that is not a Boolean
     * throws ClassCastException on the cast.
     */
    public static boolean getBooleanSetting(boolean z) {
        Object value = ServiceLocator2.getOptional(16694).or(Boolean.valueOf(z));
        NullChecks.checkNotNullValue(value);
        return (Boolean) value;
    }

    // The models' fields, read from their tree by the hash code of the field's name.
    public static String getDisplayName(BaseModel2 model) {
        return model.runtime.getStringValue(3373707);
    }

    public static String getFirstName(BaseModel2 model) {
        return model.runtime.getStringValue(-160985414);
    }

    public static String getLastName(BaseModel2 model) {
        return model.runtime.getStringValue(2013122196);
    }

    /**
     * Same key as getUrl.
     */
    public static String getAvatarUrl(BaseModel2 model) {
        return model.runtime.getStringValue(116079);
    }

    /** The model's "height". */
    public static int readIntSettingA(BaseModel2 model) {
        // Uses getIntField with the same key that getHeight(BaseModel2) reads through getIntValue.
        return model.runtime.getIntField(-1221029593);
    }

    /** The model's "count". */
    public static int readIntSettingB(BaseModel2 model) {
        return model.runtime.getIntField(94851343);
    }

    public static String getDisplayName(BaseModel model) {
        return model.runtime.getStringValue(3373707);
    }

    public static String getLastName(BaseModel model) {
        return model.runtime.getStringValue(2013122196);
    }

    public static String getAvatarUrl(BaseModel model) {
        return model.runtime.getStringValue(116079);
    }

    /**
     * Same key and accessor as the BaseModel2 overload.
     */
    public static int readIntSettingB(BaseModel model) {
        return model.runtime.getIntField(94851343);
    }

    /** The model's "sponsor" child, or null. */
    public static ElementNode getSponsorTree(BaseModel2 model) {
        return model.runtime.getChild(-1998892262);
    }

    /**
     * Same key as the BaseModel2 overload.
     */
    public static ElementNode getSponsorTree(BaseModel model) {
        return model.runtime.getChild(-1998892262);
    }

    /** The model's "media" child, or null. */
    public static ElementNode getMediaTree(BaseModel2 model) {
        return model.runtime.getChild(103772132);
    }

    public static ElementNode getMediaTree(BaseModel model) {
        return model.runtime.getChild(103772132);
    }

    /** The model's "content" child, or null. */
    public static ElementNode getContentNode(BaseModel2 model) {
        return model.runtime.getChild(951530617);
    }

    /** The model's "image" child, or null. */
    public static ElementNode getImageRef(BaseModel2 model) {
        // Same key that getImage reads, but through getChild instead of getTree.
        return model.runtime.getChild(100313435);
    }

    /** The model's "link" child, or null. */
    public static ElementNode getLinkNode(BaseModel2 model) {
        return model.runtime.getChild(3321850);
    }
}
