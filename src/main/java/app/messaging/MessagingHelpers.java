/*
 * Static helpers for a messaging app's thread-settings and related screens: they fill row-key
 * arrays, fetch services from service locators by numeric key, store and read thread keys in
 * Bundles, submit GraphQL requests as futures, turn values into strings and set components on a
 * LithoView. The methods share no state, and each works only on its arguments and on what the
 * locators or providers hand back. Row adders come in two shapes: some write at a caller-given
 * index and return the next free index, so calls can be chained, and others write only slot 0 and
 * report whether they wrote. Many helpers run Preconditions2 checks on their arguments before the
 * call they wrap.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import kotlin.Result;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.parcel.OpaqueParcelable;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedalbum.bottomsheet.SharedAlbumBottomSheetFragment;
import com.facebook.messaging.sharedalbum.viewstate.SharedAlbumsViewState;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0AF;
import androidx.fragment.app.FragmentManager;
import X._1Gk;
import X._1Vl;
import X._1y6;
import kotlin.collections.EmptyList;
import com.google.common.base.Optional;

/**
 * Declared abstract and holding only static methods, so callers use it through the class name
 * without an instance.
 */
public abstract class MessagingHelpers {

    @NeverInline
    public static int powerOfTwoCapacity(int n) {
        // Whatever MapFactory.roundUp gives is raised to at least 16, so small requests share one
        // floor; if roundUp gives 8, the result is 16, and a rounded value of 64 comes back
        // unchanged.
        int rounded = MapFactory.roundUp(n);
        return rounded < 16 ? 16 : rounded;
    }

    /**
     * Writes the key at rows[index] only when condition is non-zero and returns index + 1;
     * otherwise the array is untouched and index comes back as is. With index 3 and condition 1
     * the key lands in slot 3 and 4 is returned; with condition 0, 3 is returned. The caller must
     * size rows for every row that may be added, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int addRtcVideoRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "rtc_video";
            return index + 1;
        }
        return index;
    }

    /**
     * Same contract as addRtcVideoRow: a non-zero condition stores the key at index and moves the
     * returned index on by one.
     */
    public static int addTypingIndicatorRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "typing_indicator_row";
            return index + 1;
        }
        return index;
    }

    /**
     * Same chaining contract as the other index-taking row adders, so its return value is the
     * index to pass to the next adder.
     */
    public static int addFeedbackAndReportRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "feedback_and_report_row";
            return index + 1;
        }
        return index;
    }

    /**
     * Same chaining contract, writing the pinned-messages key only for a non-zero condition.
     */
    public static int addPinnedMessagesRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "pinned_messages_row";
            return index + 1;
        }
        return index;
    }

    /**
     * Same chaining contract; zero leaves both the array and the index unchanged.
     */
    public static int addAiBotUpdatesRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "ai_bot_updates_row";
            return index + 1;
        }
        return index;
    }

    /**
     * Same chaining contract for the topic-subscriptions key.
     */
    public static int addTopicSubscriptionsRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "topic_subscriptions_row";
            return index + 1;
        }
        return index;
    }

    /**
     * Same chaining contract for the Facebook-profile key.
     */
    public static int addFacebookProfileRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "facebook_profile";
            return index + 1;
        }
        return index;
    }

    /**
     * Same chaining contract for the search-in-conversation key.
     */
    public static int addSearchInConversationRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "search_in_conversation_row";
            return index + 1;
        }
        return index;
    }

    public static long getFilterValueMillis(QuickPromotionDefinition$ContextualFilter filter) {
        // Parses the filter's string value as a decimal long and scales it by 1000, so "30" gives
        // 30000. A null or non-numeric value throws NumberFormatException, and a value beyond
        // Long.MAX_VALUE / 1000 wraps around in the multiply.
        return Long.parseLong(filter._value) * 1000L;
    }

    public static Context getFragmentContext(Fragment fragment) {
        ServiceLocator5.get(82820);
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must be called only while it is attached.
        return fragment.requireContext();
    }

    public static Bundle bundleThreadKey(Parcelable value) {
        // Stores the value directly under "thread_key", the same key getThreadKeyArgument and
        // putOpaqueThreadKey use.
        Bundle args = new Bundle();
        args.putParcelable("thread_key", value);
        return args;
    }

    public static Bundle bundleThreadKeyChecked(Parcelable value) {
        Bundle args = new Bundle();
        // Same key as bundleThreadKey, but the store goes through BundleKeys.putParcelable.
        BundleKeys.putParcelable(args, value, "thread_key");
        return args;
    }

    public static Parcelable readParcelableExtra(Bundle args, Parcelable.Creator creator, Class target, String key) {
        // Reads the Parcelable stored under key and passes it through ParcelableCopier.copy with
        // the given creator and target class.
        return (Parcelable) ParcelableCopier.copy(creator, args.getParcelable(key), target);
    }

    public static Parcelable readThreadKey(Bundle args, Parcelable.Creator creator, String key) {
        // Same as readParcelableExtra with the target class fixed to ThreadKey.
        return (Parcelable) ParcelableCopier.copy(creator, args.getParcelable(key), ThreadKey.class);
    }

    public static Parcelable getThreadKeyArgument(Fragment fragment) {
        // requireArguments throws IllegalStateException when the fragment has no arguments; if the
        // key was written by putOpaqueThreadKey, the OpaqueParcelable wrapper comes back, not the
        // raw value.
        return fragment.requireArguments().getParcelable("thread_key");
    }

    public static LiveData toLiveData(FlowCollector4 flow) {
        // Collects the flow on the default dispatcher; the 5000 ms timeout keeps collection
        // running for five seconds after the last observer leaves, so a quick re-observe, such as
        // a configuration change, does not restart it.
        return FlowLiveDataConversions.asLiveData(flow, Dispatchers.getDefault(), 5000L);
    }

    public static AnalyticsEvent2 getMetaAiDigestInteractionsStore(FbUserSession session) {
        // The session is checked at argument position 0 before the session's analytics logger
        // creates the "meta_ai_digest_interactions" event.
        Preconditions2.checkNotNullAt(session, 0);
        return AnalyticsLoggerProvider.forSession(session).createEvent("meta_ai_digest_interactions");
    }

    public static FbUserSession getUserSession(Provider4 provider) {
        // The provider's result is cast, so a provider of any other type throws ClassCastException
        // here.
        FbUserSessionProvider2 sessionProvider = (FbUserSessionProvider2) provider.get();
        FbUserSession session;
        session = sessionProvider.getSession();
        return session;
    }

    public static MSGAppScreenConfig createAppScreenConfig(Context context) {
        // The version helper is initialized with the context before the config builder is made,
        // keeping that order for the MSGAppScreenConfig built below.
        VersionNumberHelper.ensureInitialized(context);
        ScreenConfigBuilder mark = new ScreenConfigBuilder();
        return new MSGAppScreenConfig(mark);
    }

    public static ThreadSummaryPoster getInjectedService() {
        // Each locator lookup in this class returns whatever is registered under its numeric key,
        // cast to the declared return type; a registration of another type fails with
        // ClassCastException at the cast.
        return (ThreadSummaryPoster) ServiceLocator6.get(82396);
    }

    public static ChatTemplatesRepo getInjectedServiceFromProvider(InjectorScope context) {
        return (ChatTemplatesRepo) ServiceLocator4.get(context, 65567);
    }

    @NeverInline
    public static GraphQlQueryParamSet createPageIdQueryParams(String pageId) {
        // Builds a fresh parameter set holding only "page_id", so callers get a new set each time.
        GraphQlQueryParamSet params = new GraphQlQueryParamSet();
        params.put("page_id", pageId);
        return params;
    }

    @NeverInline
    public static MetaAiThreadingChatsViewModel getThreadingChatsViewModel(Object context) {
        // The argument is typed Object and cast to MetaAiHistoryController; any other object
        // throws ClassCastException before the view model is read.
        return (MetaAiThreadingChatsViewModel) ((MetaAiHistoryController) context).viewModel.getValue();
    }

    public static ConfigService getInjectedServiceById(Object config, int index) {
        // index names the argument position that the null check reports; config itself plays no
        // part in the lookup.
        Preconditions2.checkNotNullAt(config, index);
        return (ConfigService) ServiceLocator6.get(196674);
    }

    public static ThreadSettingsService getThreadSettingsService() {
        return (ThreadSettingsService) ServiceLocator5.get(115902);
    }

    public static ThreadSettingsHandler getThreadSettingsHandler() {
        return (ThreadSettingsHandler) ServiceLocator5.get(115903);
    }

    public static CommunityExtraData getCommunityExtraData(ParcelableSecondaryData container) {
        // Looks up the CommunityExtraData entry in the container's secondary data, passing null as
        // the last argument.
        return (CommunityExtraData) ParcelableSecondaryData.get(container, CommunityExtraData.class, null);
    }

    public static EventHandler2 getEventHandler() {
        return (EventHandler2) ServiceLocator6.get(65666);
    }

    @NeverInline
    public static BroadcastChannelAdminUtil getBroadcastChannelAdminUtil() {
        return (BroadcastChannelAdminUtil) ServiceLocator5.get(115059);
    }

    public static MessagingService getMessagingService() {
        return (MessagingService) ServiceLocator5.get(83035);
    }

    @NeverInline
    public static FrxLauncherFactory getFrxLauncherFactory() {
        return (FrxLauncherFactory) ServiceLocator5.get(66018);
    }

    @NeverInline
    public static ParticipantInfo getParticipantInfo(Iterator iterator) {
        // Advances the iterator by exactly one element, so the caller must check hasNext first or
        // get NoSuchElementException; the participant is null-checked before its info is read.
        ThreadParticipant p = (ThreadParticipant) iterator.next();
        Preconditions2.checkNotNullItem(p);
        return p.participantInfo;
    }

    public static PauseableController getSettingsViewModelState(Object context) {
        // Same cast-then-read pattern as getThreadingChatsViewModel, on a ThreadSettingsHost.
        return (PauseableController) ((ThreadSettingsHost) context).controller.getValue();
    }

    public static LoadedState getLoadedState(Object context) {
        // Same cast-then-read pattern, on a ThreadStateHost's state.
        return (LoadedState) ((ThreadStateHost) context).state.getValue();
    }

    public static ThreadEventRecorder getThreadEventRecorder() {
        return (ThreadEventRecorder) ServiceLocator5.get(115837);
    }

    public static ThemedDialog getColorSchemeBuilder(Context context, ServiceLocator7 locator) {
        // Gets a color scheme from the locator and passes it to the static AlertDialogFactory
        // call, unlike getColorSchemeFromHolder, which gets the factory itself from the locator.
        MigColorScheme scheme = (MigColorScheme) locator.provider.get();
        ThemedDialog dialog;
        dialog = AlertDialogFactory.createWithScheme(context, scheme);
        return dialog;
    }

    public static ThemedDialog getColorSchemeFromHolder(Context context, ServiceLocator7 locator) {
        // Here the locator supplies the factory object, and the dialog is built from it with only
        // the context.
        AlertDialogFactory factory = (AlertDialogFactory) locator.provider.get();
        ThemedDialog dialog;
        dialog = factory.createDialog(context);
        return dialog;
    }

    public static BuiltComponent getBuiltComponent(ComponentBuilder builder) {
        // initialize and then resolve must both run before builder.component is read; the result
        // is null-checked before it is returned.
        builder.initialize();
        builder.resolve();
        BuiltComponent component = builder.component;
        Preconditions2.checkNotNull(component);
        return component;
    }

    public static DialogBuilderFactory getDialogBuilderFactory() {
        return (DialogBuilderFactory) ServiceLocator5.get(116142);
    }

    public static ErrorReporter getErrorReporter() {
        return (ErrorReporter) ServiceLocator5.getService(98315);
    }

    public static SnackbarPresenter getSnackbarPresenter() {
        return (SnackbarPresenter) ServiceLocator5.get(82819);
    }

    public static ToastProvider getToastProvider(Context context) {
        return (ToastProvider) ComponentLocator2.get(context, 49262);
    }

    @NeverInline
    public static User getCurrentUser() {
        // Guava's Optional.orNull gives null when no user is present, so callers must handle a
        // null result.
        return (User) ((Optional) ServiceLocator8.get(16696)).orNull();
    }

    public static ThreadSettingsExtra registerActionButtonSpec(TraceSession3 trace) {
        // Records the spec class and method name on the trace, ends it, and always returns null.
        trace.recordSpec("messaging.threadsettings.actionbutton.ActionButtonInterfaceSpec", "getXappActionButton");
        trace.end();
        return null;
    }

    public static RowItem registerRowSpec(TraceSession3 trace) {
        // Same as registerActionButtonSpec for the row spec; the return value is always null.
        trace.recordSpec("messaging.threadsettings.row.RowInterfaceSpec", "getXappRow");
        trace.end();
        return null;
    }

    public static ImmutableList buildImmutableList(ImmutableList.Builder builder, Iterable items) {
        // Adds every item to the given builder and then builds, so anything already in the builder
        // comes first in the list.
        builder.addAll(items);
        ImmutableList result = builder.build();
        Preconditions2.checkNotNull(result);
        return result;
    }

    @NeverInline
    public static SettableFuture fetchFutureForSession(FbUserSession session, GraphQlRequest3 request) {
        // Resolves the session's config, null-checks it, then hands it and the request to
        // GraphQlFutureHelper.
        SessionConfig config = ChatSessionRepo.forSession(session);
        Preconditions2.checkNotNull(config);
        return GraphQlFutureHelper.submit(config, request);
    }

    public static SettableFuture submitQueryFuture(GraphQlQueryParamSet params, GraphQlRequestDescriptor descriptor, GraphQlExecutor executor) {
        ((GraphQLQueryBase) descriptor).params = params;
        GraphQlRequest request = new GraphQlRequest(descriptor);
        return GraphQlFutureHelper.submit(executor, request);
    }

    @NeverInline
    public static SettableFuture submitFutureFromInjector(GraphQlRequest3 request, InjectorScope context) {
        // Same submission as fetchFutureForSession, but the executor comes from the injector
        // scope.
        GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.get(context, 65630);
        return GraphQlFutureHelper.submit(executor, request);
    }

    @NeverInline
    public static Number getNumberNotificationValue(HeaderFieldsSource source, Map pendingNotifications, int position) {
        // Reads the key at position from source and looks it up in the map; a missing key gives
        // null, and a non-Number value throws ClassCastException.
        return (Number) pendingNotifications.get(source.keyAt(position));
    }

    @NeverInline
    public static Object getSessionValue(Object success) {
        // Casts the success wrapper's data to ArchiveGridResult and returns that object's result.
        ArchiveGridResult result = (ArchiveGridResult) ((GraphQlSuccess) success).data;
        return result.getResult();
    }

    public static String getFirstNameString(Resources resources, User user, int format) {
        // Passes the user's first name as the single format argument of the string resource.
        String nameStr = resources.getString(format, user.name.firstName);
        return nameStr;
    }

    public static String getCheckedString(Resources resources, Object args, int format) {
        // args has static type Object, so it goes to the varargs call as one format argument even
        // if it holds an array.
        String value = resources.getString(format, args);
        Preconditions2.checkNotNull(value);
        return value;
    }

    public static String getFirstTokenString(Provider4 provider) {
        // A null first token throws NullPointerException on toString.
        return ((ProfileState2) provider.get()).firstToken.toString();
    }

    public static String getSecondTokenString(Provider4 provider) {
        return ((ProfileState2) provider.get()).secondToken.toString();
    }

    @NeverInline
    public static String getValueString(ServiceLocator7 locator) {
        // The provider's result is not used; the returned text is the next IdGenerator id in
        // decimal.
        locator.provider.get();
        return String.valueOf(IdGenerator.nextId());
    }

    public static String getThreadKeyString(ThreadSummary thread) {
        // Renders the thread key's canonical id as a string through String.valueOf.
        return String.valueOf(thread.threadKey.getCanonicalId());
    }

    @NeverInline
    public static String getStringNotificationValue(HeaderFieldsSource source, Map pendingNotifications, int position) {
        // Same lookup as getNumberNotificationValue with a String cast.
        return (String) pendingNotifications.get(source.keyAt(position));
    }

    @NeverInline
    public static String numberToStringOrNull(Number number) {
        if (number != null) {
            // longValue truncates any fraction, so 2.9 becomes "2"; null gives null, not a string.
            long value = number.longValue();
            return String.valueOf(value);
        }
        return null;
    }

    public static String numberToStringOrDefault(Number number, String defaultValue) {
        if (number != null) {
            // Same conversion as numberToStringOrNull, but null yields defaultValue.
            long value = number.longValue();
            return String.valueOf(value);
        }
        return defaultValue;
    }

    @NeverInline
    public static String getFirstParticipantId(List participants) {
        // An empty list throws IndexOutOfBoundsException; only the first participant's user id is
        // returned.
        ThreadParticipant participant = (ThreadParticipant) participants.get(0);
        ParticipantInfo info = participant.participantInfo;
        return info.getUserId();
    }

    public static List getListValueOrEmpty(LiveData liveData) {
        List snapshot = (List) liveData.getValue();
        // LiveData.getValue returns null until a value has been set. In that case EmptyList.INSTANCE is
        // returned in place of the snapshot.
        return snapshot != null ? snapshot : EmptyList.INSTANCE;
    }

    @NeverInline
    public static Executor getExecutor() {
        return (Executor) ServiceLocator6.get(16409);
    }

    @NeverInline
    public static Result.Failure createIllegalStateWrapper(String message) {
        // The exception is created but never thrown; callers get it wrapped in a Result failure
        // value.
        IllegalStateException error = new IllegalStateException(message);
        return new Result.Failure(error);
    }

    public static void checkArgsWithIndex(int index, Object arg1, Object arg2, Object arg3, Object arg4) {
        // The first object is checked with the given position; the other three go through
        // checkArg1, checkArg2 and checkArg3 in order.
        Preconditions2.checkNotNullAt(arg1, index);
        Preconditions2.checkArg1(arg2);
        Preconditions2.checkArg2(arg3);
        Preconditions2.checkArg3(arg4);
    }

    public static void dismissActivityFlow(Activity activity, InjectorScope context) {
        // Looks up the window theme controller from the injector scope and applies its theme to
        // the activity.
        WindowThemeController themeController = (WindowThemeController) ServiceLocator4.get(context, 131771);
        themeController.applyTheme(activity);
    }

    public static void startActivityWithIntent(Context context, Intent intent) {
        // Starts the activity through the app host's navigator, not through context.startActivity.
        AppHost.getInstance().getNavigator().startActivity(context, intent);
    }

    @NeverInline
    public static void invokeWithString(Context context, Function1 callback) {
        // Resolves a fixed string resource with the given context and passes the text to the
        // callback.
        String str = context.getString(2132024510);
        callback.invoke(str);
    }

    public static void applyResourceString(Resources resources, OmnipickerBuilder builder, int resId) {
        String str = resources.getString(resId);
        // The resolved string is null-checked before it is added to the builder.
        Preconditions2.checkNotNull(str);
        builder.add(str);
    }

    public static void putOpaqueThreadKey(Bundle args, Parcelable value) {
        // Wrapping means readers of "thread_key" get an OpaqueParcelable, so getThreadKeyArgument
        // returns the wrapper.
        OpaqueParcelable wrapped = new OpaqueParcelable(value);
        args.putParcelable("thread_key", wrapped);
    }

    public static void hideKeyboard(View view, InputMethodManager imm) {
        // Flag 0 requests a plain hide with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void addIfMatches(DrawerFolderCallback predicate, Object item, AbstractCollection results) {
        // Adds the item only when the predicate accepts it; a rejected item leaves results
        // unchanged.
        boolean result = predicate.test(item);
        if (result) {
            results.add(item);
        }
    }

    @NeverInline
    public static void finishFragmentActivity(Fragment fragment) {
        // getActivity is null when the fragment is detached, in which case nothing happens.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static void attachFragment(Fragment fragment, FragmentManager fragmentManager) {
        _0AF transaction = new _0AF(fragmentManager);
        transaction.A0K(fragment);
        transaction.A06();
    }

    public static void logSurfaces(EnumValueProvider majorSurface, EnumValueProvider minorSurface, LogParams2 params) {
        // Each call passes the value first and the key second; the surfaces go under
        // "major_surface" and "minor_surface".
        params.put(majorSurface, "major_surface");
        params.put(minorSurface, "minor_surface");
    }

    public static void logEntryPoint(AnalyticsEvent3 event, Object entryPoint) {
        // The entry point is cast to EntryPoint3 and logged by its enum constant name.
        event.putString("entry_point", ((EntryPoint3) entryPoint).name());
    }

    public static void logButtonType(LogParams2 params, LogParams2 nested) {
        // Marks the source as a button under "type" and nests the extra params under "button".
        params.put(ActionSource2.BUTTON, "type");
        params.putNested(nested, "button");
    }

    @NeverInline
    public static void setLithoComponent(_1Gk component, _1Vl context, LithoView view) {
        view.A15(ComponentTree.A02(component, context).A00());
    }

    public static void setLithoComponentWithFence(_1Gk component, _1Vl context, LithoView view, FragmentHolder holder, ComponentParams params) {
        // Volatile write acts as a store fence.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        view.A13(holder.createComponent(component, context, params));
    }

    public static void setLithoComponentFromBuilder(_1y6 builder, LithoView view) {
        builder.A02(false);
        view.A15(builder.A00());
    }

    public static void setHolderLoader(LauncherHolder holder, VersionRange newVersion) {
        // The new loader pairs a MinimumVersion built from null with newVersion and replaces any
        // loader the holder had.
        MinimumVersion min = new MinimumVersion(null);
        holder.loader = new VersionedLoader(min, newVersion);
    }

    public static void addRedWithTextItem(MailboxSessionBase plugin, int textResId) {
        Integer zeroBackoff = LazyMode.DEFAULT;
        // Builds a "RED_WITH_TEXT" tab item with the text resource and LazyMode.DEFAULT, then adds
        // it to the plugin.
        TabItem item = new TabItem("RED_WITH_TEXT", textResId, zeroBackoff);
        plugin.addItem(item);
    }

    @NeverInline
    public static void showSharedAlbumSheet(SharedAlbumBottomSheetFragment fragment, SharedAlbumsViewState viewState, Integer entryPoint) {
        // Builds the sheet from the fragment, view state and entry point, and shows it through the
        // fragment's bottom sheet.
        fragment.getBottomSheet().show(SharedAlbumBottomSheetFragment.createSheet(fragment, viewState, entryPoint));
    }

    @NeverInline
    public static void checkArgsNonNullFirst(Object context, Object arg1, Object arg2, Object arg3) {
        // The first object gets the not-null-first check; the rest go through checkArg1, checkArg2
        // and checkArg3.
        Preconditions2.checkNotNullFirst(context);
        Preconditions2.checkArg1(arg1);
        Preconditions2.checkArg2(arg2);
        Preconditions2.checkArg3(arg3);
    }

    public static void checkArgsSecondNonNull(Object context, Object arg1, Object arg2, Object arg3) {
        // Here the second object gets the not-null-second check; the third goes through checkArg1
        // and the fourth through checkArg3.
        Preconditions2.checkNotNullFirst(context);
        Preconditions2.checkNotNullSecond(arg1);
        Preconditions2.checkArg1(arg2);
        Preconditions2.checkArg3(arg3);
    }

    public static void checkArgsSecondAndThird(Object context, Object arg1, Object arg2, Object arg3) {
        // The first two objects get not-null checks; the last two go through checkArg2 and
        // checkArg3.
        Preconditions2.checkNotNullFirst(context);
        Preconditions2.checkNotNullSecond(arg1);
        Preconditions2.checkArg2(arg2);
        Preconditions2.checkArg3(arg3);
    }

    public static void collectMemberIds(AbstractCollection ids, Iterator iterator) {
        // Takes exactly one element per call, so the caller drives the loop and checks hasNext.
        ids.add(((HomebaseMember) iterator.next()).memberId);
    }

    public static void collectUserIds(AbstractCollection ids, Iterator iterator) {
        // One element per call, adding that user's id.
        ids.add(((User) iterator.next()).id);
    }

    public static void collectInstancesOf(AbstractCollection results, Iterator iterator) {
        Object item = iterator.next();
        // instanceof is false for null, so null elements are never added.
        boolean matches = item instanceof ThreadEntry;
        if (matches) {
            results.add(item);
        }
    }

    public static boolean isFeatureEnabledForSession(FbUserSession session) {
        // The looked-up checker decides for the session whether the feature shows.
        return ((ShouldShowChecker) ServiceLocator6.get(131073)).shouldShow(session);
    }

    public static boolean canShowForThread(ColorSchemeProvider2 provider, ThreadSummary thread) {
        // Same admin check as canShowForThreadHolder; only the source of the util differs.
        BroadcastChannelAdminUtil adminUtil = (BroadcastChannelAdminUtil) provider.get();
        boolean result;
        result = adminUtil.isAdminOf(thread);
        return result;
    }

    public static boolean canShowForThreadHolder(ServiceLocator7 locator, ThreadSummary thread) {
        BroadcastChannelAdminUtil adminUtil = (BroadcastChannelAdminUtil) locator.provider.get();
        boolean result;
        result = adminUtil.isAdminOf(thread);
        return result;
    }

    public static boolean isCheckedWithDefault(MessageSender2 sender, PrefKey key) {
        // Asks the sender's preferences whether key is set, passing true alongside the key.
        return MessageSender2.forSender(sender).isSet(key, true);
    }

    public static boolean isSummaryEligible(ThreadSummary thread) {
        // The lookup result is not used; eligibility comes only from ThreadSummaryChecker.
        ServiceLocator5.get(114690);
        return ThreadSummaryChecker.check(thread);
    }

    @NeverInline
    public static boolean getBooleanNotificationValue(HeaderFieldsSource source, String key, Map pendingNotifications, int position) {
        // The value is unboxed directly, so a non-Boolean throws ClassCastException.
        Object value = MailboxFeature.getNonNullNotificationValue(source, pendingNotifications, key, position);
        return ((Boolean) value).booleanValue();
    }

    public static boolean setFlagIfNonZero(int[] flags, int condition) {
        // A non-zero condition sets flags[0] to 1 and returns true; zero leaves flags untouched
        // and returns false.
        if (condition != 0) {
            flags[0] = 1;
            return true;
        }
        return false;
    }

    public static boolean addSeeGroupMembersRow(Object[] rows, int condition) {
        // Slot-0 row adder: a non-zero condition writes the key into rows[0] and returns true, so
        // a second call overwrites the first.
        if (condition != 0) {
            rows[0] = "see_group_members";
            return true;
        }
        return false;
    }

    public static boolean addReadReceiptRow(Object[] rows, int condition) {
        // Same slot-0 contract for the read-receipt key.
        if (condition != 0) {
            rows[0] = "read_receipt_row";
            return true;
        }
        return false;
    }

    public static boolean addSharedMediaRow(Object[] rows, int condition) {
        // Same slot-0 contract for the shared-media key.
        if (condition != 0) {
            rows[0] = "shared_media";
            return true;
        }
        return false;
    }

    public static boolean addMuteRow(Object[] rows, int condition) {
        // Same slot-0 contract for the mute key; zero leaves rows[0] as it was.
        if (condition != 0) {
            rows[0] = "mute_row";
            return true;
        }
        return false;
    }
}
