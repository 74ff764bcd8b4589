/*
 * Static one-line helpers that wrap the casts, lookups, string constants and null checks used
 * across messaging screens. Action keys are plain strings: addMuteUnmuteItem and
 * addDeleteConversationItem write the same literals that the matching isXAction checks test, so
 * each pair must change together. Service and feature lookups mostly use fixed integer ids. Perf
 * sections are entered in getDefaultScope and exited in toResultSet, and the end*Section helpers
 * close platform trace sections, so callers must pair them. The class has no fields, so every
 * helper works only on its arguments or on static lookups.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.util.NotificationScope;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

/**
 * Declared abstract and holding only static members, so it serves as a namespace rather than as an
 * object.
 */
public abstract class MessagingUtils {
    /**
     * Exact, case-sensitive comparison: "All" matches and "all" does not, and a null str throws
     * NullPointerException because equals is invoked on it. The isXAction checks below follow the
     * same rule.
     */
    public static boolean isAllFilter(String str) {
        return str.equals("All");
    }

    /**
     * Tests the literal that addMuteUnmuteItem writes into item arrays, so the two must be changed
     * together.
     */
    public static boolean isMuteUnmuteAction(String str) {
        return str.equals("mute_unmute");
    }

    public static boolean isSharedMediaAction(String str) {
        return str.equals("shared_media");
    }

    public static boolean isNotificationRowAction(String str) {
        return str.equals("notification_row");
    }

    /**
     * Pairs with addDeleteConversationItem, which writes this same literal.
     */
    public static boolean isDeleteConversationAction(String str) {
        return str.equals("delete_conversation_row");
    }

    public static boolean isFeedbackAndReportAction(String str) {
        return str.equals("feedback_and_report_row");
    }

    public static boolean isSearchInConversationAction(String str) {
        return str.equals("search_in_conversation_row");
    }

    /**
     * Reads layoutState off the context and runs the not-null check on it as parameter 1. Only
     * then does it hand the state and j to Clock4.compute, whose int result is returned unchanged.
     */
    public static int getUnreadCount(LayoutContext layoutContext, long j) {
        LayoutState layoutState = layoutContext.layoutState;
        Checks.checkParameterNotNull(layoutState, 1);
        return Clock4.compute(layoutState, j);
    }

    public static int getParticipantCount(ThreadSummary threadSummary) {
        return threadSummary.participants.size();
    }

    public static long getLastActivityTime(ThreadSummary threadSummary) {
        return threadSummary.threadKey.getCanonicalId();
    }

    /**
     * Shorthand for readLongAt(row, 0, 0): reads the long at indices 0 and 0 of the row's result
     * set.
     */
    @NeverInline
    public static long readLong(AbstractCqlRow abstractCqlRow) {
        return abstractCqlRow.resultSet.getLong(0, 0);
    }

    @NeverInline
    public static long readLongAt(AbstractCqlRow abstractCqlRow, int i, int i2) {
        return abstractCqlRow.resultSet.getLong(i, i2);
    }

    /**
     * Widens String.hashCode from int to long, so results stay in int range and keep their sign:
     * "a" gives 97L, and a negative hash stays negative rather than becoming a large positive
     * value.
     */
    public static long hashOf(String str) {
        return str.hashCode();
    }

    /**
     * Reads the same "thread_key" entry that putThreadKey writes; Bundle.getParcelable returns
     * null when the key is absent or holds another type.
     */
    public static Parcelable getThreadKeyParcelable(Bundle bundle) {
        return bundle.getParcelable("thread_key");
    }

    /**
     * findViewById returns null when the activity has no view with this id yet, for example before
     * setContentView.
     */
    @NeverInline
    public static View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Starts a fresh transaction on each call; nothing takes effect until the caller commits it.
     */
    public static FragmentTransaction createAdapter(FragmentManager fragmentStack) {
        return fragmentStack.beginTransaction();
    }

    /**
     * Starts with value 0 as a boxed Integer, unlike newMutableLiveData, whose value stays null
     * until first set.
     */
    public static MutableLiveData createLiveData() {
        return new MutableLiveData(0);
    }

    /**
     * Forces the lazy value and casts it, so a value of another type fails here with
     * ClassCastException. The other LazyValue4 getters below work the same way.
     */
    public static ViewModel getViewModel(LazyValue4 lazyValue4) {
        return (ViewModel) lazyValue4.getValue();
    }

    /**
     * The param set is applied to the factory before that same factory reaches
     * GraphQlRequest.create, and nothing here resets it afterwards.
     */
    public static GraphQlRequest buildQuery(GraphQlQueryParamSet graphQlQueryParamSet, GraphQlRequestFactory graphQlRequestFactory) {
        graphQlRequestFactory.setParams(graphQlQueryParamSet);
        return GraphQlRequest.create(graphQlRequestFactory);
    }

    public static GraphQlTree getCachedValue(ArchiveGridResult archiveGridResult) {
        return (GraphQlTree) archiveGridResult.get();
    }

    /**
     * Each getFeatureN helper returns ProviderFactory2.get(N) for the fixed id in its name and
     * does nothing else.
     */
    @NeverInline
    public static ServiceLocator7 getFeature3() {
        return ProviderFactory2.get(3);
    }

    public static ServiceLocator7 getFeature16390() {
        return ProviderFactory2.get(16390);
    }

    @NeverInline
    public static ServiceLocator7 getFeature16409() {
        return ProviderFactory2.get(16409);
    }

    @NeverInline
    public static ServiceLocator7 getFeature16423() {
        return ProviderFactory2.get(16423);
    }

    @NeverInline
    public static ServiceLocator7 getFeature16431() {
        return ProviderFactory2.get(16431);
    }

    @NeverInline
    public static ServiceLocator7 getFeature16432() {
        return ProviderFactory2.get(16432);
    }

    @NeverInline
    public static ServiceLocator7 getFeature16441() {
        return ProviderFactory2.get(16441);
    }

    @NeverInline
    public static ServiceLocator7 getFeature16446() {
        return ProviderFactory2.get(16446);
    }

    public static ServiceLocator7 getFeature65666() {
        return ProviderFactory2.get(65666);
    }

    public static ServiceLocator7 getFeature82287() {
        return ProviderFactory2.get(82287);
    }

    public static ServiceLocator7 getFeature82965() {
        return ProviderFactory2.get(82965);
    }

    @NeverInline
    public static ServiceLocator7 getFeature114693() {
        return ProviderFactory2.get(114693);
    }

    @NeverInline
    public static ServiceLocator7 getFeature114918() {
        return ProviderFactory2.get(114918);
    }

    @NeverInline
    public static ServiceLocator7 getFeature114938() {
        return ProviderFactory2.get(114938);
    }

    @NeverInline
    public static ServiceLocator7 getFeature131105() {
        return ProviderFactory2.get(131105);
    }

    public static ServiceLocator7 getFeature131260() {
        return ProviderFactory2.get(131260);
    }

    @NeverInline
    public static ServiceLocator7 getFeature196674() {
        return ProviderFactory2.get(196674);
    }

    public static ConsumptionRepositoryProvider createItemHolder(TitleProvider titleProvider, int i) {
        return new ConsumptionRepositoryProvider(titleProvider, i);
    }

    /**
     * A null attribute set is the form used for views built in code rather than inflated from a
     * layout.
     */
    @NeverInline
    public static LithoView createLithoView(Context context) {
        return new LithoView(context, null);
    }

    public static ClickableEntrypoint createBinding(ComponentBox componentBox, RowComponent rowComponent) {
        return new ClickableEntrypoint(componentBox, rowComponent);
    }

    public static MetaAiThreadingChatsViewModel getThreadingChatsViewModel(LazyValue4 lazyValue4) {
        return (MetaAiThreadingChatsViewModel) lazyValue4.getValue();
    }

    public static ThreadListPager getThreadListPager(LazyValue4 lazyValue4) {
        return (ThreadListPager) lazyValue4.getValue();
    }

    /**
     * The id is fixed here, unlike getMailboxFeature, where the caller supplies it; the result is
     * cast to SearchJourneyLogger.
     */
    public static SearchJourneyLogger getService(TitleProvider titleProvider) {
        return (SearchJourneyLogger) ServiceLocator4.get(titleProvider, 114971);
    }

    /**
     * Returns whatever value the flow holds at this moment, cast to StateSnapshot; it does not
     * subscribe to later values.
     */
    public static StateSnapshot getStateValue(MutableStateFlow stateFlowHolder) {
        return (StateSnapshot) stateFlowHolder.getValue();
    }

    /**
     * Calls next without hasNext, so an exhausted iterator throws NoSuchElementException and
     * callers must check first. nextSharedMedia and nextUser behave the same.
     */
    public static ListItem nextItem(Iterator it) {
        return (ListItem) it.next();
    }

    public static ThreadKey getThreadKeyValue(LazyValue4 lazyValue4) {
        return (ThreadKey) lazyValue4.getValue();
    }

    public static SharedMedia nextSharedMedia(Iterator it) {
        return (SharedMedia) it.next();
    }

    public static MailboxFeature getMailboxFeature(TitleProvider titleProvider, int i) {
        return (MailboxFeature) ServiceLocator4.get(titleProvider, i);
    }

    /**
     * Enters perf section i before returning the shared default factory. toResultSet exits it, so
     * the two should be called with the same i, this one first.
     */
    public static HeaderFieldsSource getDefaultScope(int i) {
        PerfTracker.enter(i);
        return ThreadMailboxFeature.defaultFactory;
    }

    /**
     * The cast runs before PerfTracker.exit, so an object that is not a CQLResultSet throws
     * ClassCastException and the exit for i does not run.
     */
    public static CQLResultSet toResultSet(Object obj, int i) {
        CQLResultSet cQLResultSet = (CQLResultSet) obj;
        PerfTracker.exit(i);
        return cQLResultSet;
    }

    /**
     * obj must be a MailboxNullable, but a null value inside it is returned as null, since casting
     * null succeeds.
     */
    public static AbstractCqlRow getResultSetFromNullable(Object obj) {
        return (AbstractCqlRow) ((MailboxNullable) obj).value;
    }

    /**
     * Registers the listener under str first, then attaches the resulting scope to the future
     * under the same str, so both sides use one key; the scope is returned to the caller.
     */
    public static NotificationScope createNotificationScope(MailboxFutureImpl mailboxFutureImpl, NotificationListener2 notificationListener2, NotificationCallbackManager notificationCallbackManager, String str) {
        NotificationScope scope = notificationCallbackManager.register(notificationListener2, str);
        mailboxFutureImpl.setNotification(str, scope);
        return scope;
    }

    /**
     * obj must be a MailboxFutureImpl; any other type fails the cast before listening starts.
     */
    public static NotificationScope listenForCompletion(HeaderFieldsSource headerFieldsSource, NotificationCallbackProvider notificationCallbackProvider, Object obj) {
        return MailboxFeature.listenForTaskCompletion(headerFieldsSource, (MailboxFutureImpl) obj, notificationCallbackProvider);
    }

    public static PlaceholderItem createPlaceholder(int i) {
        return new PlaceholderItem(i);
    }

    public static User createUser(UserBuilder userBuilder) {
        return new User(userBuilder);
    }

    /**
     * Guava's Optional.get throws IllegalStateException when no value is present, so callers must
     * check isPresent first.
     */
    public static User getUserFromOptional(Optional optional) {
        return (User) optional.get();
    }

    public static User nextUser(Iterator it) {
        return (User) it.next();
    }

    public static UserBuilder newUserKeyBuilder() {
        return new UserBuilder();
    }

    /**
     * Returns the thread's own list reference after the null check, not a copy.
     */
    public static ImmutableList getParticipants(ThreadSummary threadSummary) {
        ImmutableList immutableList = threadSummary.participants;
        Checks.checkNotNull(immutableList);
        return immutableList;
    }

    /**
     * Checks iterable as parameter 0, then copies it; ImmutableList.copyOf throws
     * NullPointerException if any element is null.
     */
    public static ImmutableList toImmutableList(Iterable iterable) {
        Checks.checkParameterNotNull(iterable, 0);
        return ImmutableList.copyOf(iterable);
    }

    public static Byte defaultByte() {
        return (byte) 1;
    }

    public static Long getTimestamp(ThreadSummary threadSummary) {
        return threadSummary.timestampMs;
    }

    /**
     * obj must be a TitleProvider; unlike getMailboxFeature, the looked-up value is returned
     * without a cast.
     */
    @NeverInline
    public static Object getFeatureValue(Object obj, int i) {
        return ServiceLocator4.get((TitleProvider) obj, i);
    }

    /**
     * The result comes from the reference's getBoundReceiver, not from obj, which is only passed
     * to the null check.
     */
    public static Object getReceiver(Object obj, kotlin.jvm.internal.CallableReference callbackReceiverHolder) {
        Checks.checkNotNullValue(obj);
        return callbackReceiverHolder.getBoundReceiver();
    }

    /**
     * Resources.getString throws Resources.NotFoundException for an unknown id; the result is then
     * null-checked.
     */
    public static String getStringResource(Resources resources, int i) {
        String string = resources.getString(i);
        Checks.checkNotNullExpression(string);
        return string;
    }

    /**
     * The array comes before the id here, the reverse of Resources.getString(id, args). The args
     * fill the resource's format specifiers: a resource "%1$d left" with {3} yields "3 left".
     */
    public static String getFormattedString(Resources resources, Object[] objArr, int i) {
        String string = resources.getString(i, objArr);
        Checks.checkNotNull(string);
        return string;
    }

    /** The other user of a one-to-one thread, as the string form that user ids are compared in. */
    public static String getOtherUserId(ThreadKey threadKey) {
        return String.valueOf(threadKey.getOtherUserId());
    }

    /** The thread's fbid, boxed for callers that keep it nullable. */
    public static Long getThreadFbId(ThreadKey threadKey) {
        return Long.valueOf(threadKey.getThreadFbId());
    }

    @NeverInline
    public static String getThreadKeyString(ThreadKey threadKey) {
        return String.valueOf(threadKey.getCanonicalId());
    }

    public static String getTimestampString(ThreadSummary threadSummary) {
        return String.valueOf(threadSummary.timestampMs);
    }

    /**
     * Records a short class name in the trace session, then returns the fully qualified one; the
     * short form drops the two leading package segments and the plugins segment. The five name
     * helpers below follow the same pattern, so keep each pair of strings in step.
     */
    public static String getPaymentsRowName(TraceSession3 traceSession3) {
        traceSession3.record("messaging.payments.core.threadsettingsrow.ThreadSettingsPaymentsRow");
        return "com.facebook.messaging.payments.plugins.core.threadsettingsrow.ThreadSettingsPaymentsRow";
    }

    public static String getAIUpdatesRowName(TraceSession3 traceSession3) {
        traceSession3.record("messaging.aibot.core.threadsettings.aiupdates.ThreadSettingsAIUpdatesRow");
        return "com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.ThreadSettingsAIUpdatesRow";
    }

    public static String getFacebookProfileButtonName(TraceSession3 traceSession3) {
        traceSession3.record("messaging.profile.core.threadsettingsactionbutton.facebookprofile.ThreadSettingsFacebookProfileActionButton");
        return "com.facebook.messaging.profile.plugins.core.threadsettingsactionbutton.facebookprofile.ThreadSettingsFacebookProfileActionButton";
    }

    public static String getTypingIndicatorRowName(TraceSession3 traceSession3) {
        traceSession3.record("messaging.typingindicatorcontrol.core.threadsettingsrow.ThreadSettingsTypingIndicatorRow");
        return "com.facebook.messaging.typingindicatorcontrol.plugins.core.threadsettingsrow.ThreadSettingsTypingIndicatorRow";
    }

    public static String getTopicSubscriptionsRowName(TraceSession3 traceSession3) {
        traceSession3.record("messaging.aibot.core.threadsettings.topicsubscriptions.ThreadSettingsTopicSubscriptionsRow");
        return "com.facebook.messaging.aibot.plugins.core.threadsettings.topicsubscriptions.ThreadSettingsTopicSubscriptionsRow";
    }

    public static String getSharedContentRowName(TraceSession3 traceSession3) {
        traceSession3.record("messaging.sharedcontent.core.threadsettingsrow.ThreadSettingsSharedContentRow");
        return "com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow";
    }

    /**
     * Null-checks the display name before returning it, so callers never receive null from here.
     */
    public static String getDisplayName(User user) {
        String str = user.getDisplayName();
        Checks.checkNotNull(str);
        return str;
    }

    /** The user's id, in the string form the model keeps. */
    public static String getUserId(User user) {
        return user.id;
    }

    public static String getUserKeyString(User user) {
        return user.userKey.getKeyString();
    }

    /**
     * Reads the key's id field directly, with the same null check as getDisplayName.
     */
    public static String getId(UserKey userKey) {
        String str = userKey.id;
        Checks.checkNotNull(str);
        return str;
    }

    public static ThreadingCallbackReference wrapWithIndex(Object obj, int i) {
        return new ThreadingCallbackReference(obj, i);
    }

    public static ActionFunctionAdapter wrapWithCount(Object obj, int i) {
        return new ActionFunctionAdapter(obj, i);
    }

    /**
     * Reports the uninitialized property by name, then throws whatever
     * ExceptionFactory.createAndThrow yields, so control never returns normally. The next two
     * helpers do the same for viewModel and entryPoint.
     */
    public static void throwMissingUser() {
        Checks.throwUninitializedProperty("user");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwMissingViewModel() {
        Checks.throwUninitializedProperty("viewModel");
        throw ExceptionFactory.createAndThrow();
    }

    public static void throwMissingEntryPoint() {
        Checks.throwUninitializedProperty("entryPoint");
        throw ExceptionFactory.createAndThrow();
    }

    public static void requireOptional(int i) {
        ServiceLocator5.getOptional(i).orNull();
    }

    /**
     * Resolves text id i against the context, then passes the text, view and color scheme to the
     * presenter's show.
     */
    @NeverInline
    public static void bindLabel(Context context, View view, MigColorScheme migColorScheme, SnackbarPresenter snackbarPresenter, int i) {
        snackbarPresenter.show(view, migColorScheme, context.getString(i));
    }

    /**
     * Writes under "thread_key", the key getThreadKeyParcelable reads, replacing any earlier value
     * there.
     */
    public static void putThreadKey(Bundle bundle, Parcelable parcelable) {
        bundle.putParcelable("thread_key", parcelable);
    }

    /**
     * getParentFragmentManager throws IllegalStateException when the fragment is not attached.
     * popBackStack is queued and runs later, not before this returns.
     */
    @NeverInline
    public static void popFragmentBackStack(Fragment fragment) {
        fragment.getParentFragmentManager().popBackStack();
    }

    public static void navigateTo(Fragment fragment, ContentViewManager2 contentViewManager2, String str) {
        contentViewManager2.showFragment(fragment, LazyMode.STANDARD, str);
    }

    /**
     * obj must be a LiveData, and LiveData.removeObserver must be called on the main thread.
     */
    public static void removeObserver2(Observer observer, Object obj) {
        ((LiveData) obj).removeObserver(observer);
    }

    public static void putEvent(AnalyticsEvent2 analyticsEvent2, String str) {
        analyticsEvent2.put("event", str);
    }

    public static void putThreadId(AnalyticsEvent2 analyticsEvent2, String str) {
        analyticsEvent2.put("thread_id", str);
    }

    public static void putSessionId(AnalyticsEvent2 analyticsEvent2, String str) {
        analyticsEvent2.put("session_id", str);
    }

    /**
     * Resolves the icon type to a resource id and stores it straight into the builder's icon
     * field, overwriting any earlier icon.
     */
    public static void setResolvedValue(IconType iconType, IconProvider2 iconProvider2, TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.icon = iconProvider2.getIconResId(iconType);
    }

    public static void release(Object obj) {
        ((OnboardingCallback) obj).release();
    }

    /**
     * SettableFuture.set succeeds only once: if the future is already done, this call leaves the
     * earlier result in place.
     */
    public static void setValue(Object obj, Object obj2) {
        ((com.google.common.util.concurrent.SettableFuture) obj).set(obj2);
    }

    public static void checkQueryBuilt(String str) {
        Logger4.check(str, "Incorrect usage of query builder. Query should only be built once.");
    }

    /**
     * Writes the literal at slot i2 only when flag i is nonzero: i=1, i2=3 sets objArr[3] to
     * "mute_unmute", and i=0 leaves the slot as it was. An out-of-range i2 throws only when the
     * flag is set.
     */
    public static void addMuteUnmuteItem(Object[] objArr, int i, int i2) {
        if (i != 0) {
            objArr[i2] = "mute_unmute";
        }
    }

    /**
     * Same rule as addMuteUnmuteItem, with the literal that isDeleteConversationAction tests.
     */
    public static void addDeleteConversationItem(Object[] objArr, int i, int i2) {
        if (i != 0) {
            objArr[i2] = "delete_conversation_row";
        }
    }

    @NeverInline
    public static boolean readFlag(TreeJNI treeJNI) {
        return treeJNI.getBooleanValue(-1867169789);
    }

    @NeverInline
    public static boolean hasUnreadFlag(ThreadSummary threadSummary) {
        return threadSummary.threadKey.isCommunityOrAnnouncement();
    }

    /** Someone has asked to join the thread and waits for approval (its pending members). */
    public static boolean hasJoinRequests(ThreadSummary threadSummary) {
        // A null list and an empty list both yield false; the null test comes first, so isEmpty is
        // never called on null.
        return threadSummary.pendingMembers != null && !threadSummary.pendingMembers.isEmpty();
    }

    /** The thread has join settings (its approval mode), which the callers read next. */
    public static boolean hasJoinApprovalSettings(ThreadSummary threadSummary) {
        return threadSummary.getJoinSettings() != null;
    }

    public static boolean isOneToOneThread(ThreadSummary threadSummary) {
        return ThreadKey.isCommunityOrAnnouncementKey(threadSummary.threadKey);
    }
    /**
     * Builds the exception without throwing it, so the caller must throw the result; the event
     * name is appended to the fixed message.
     */
    public static IllegalArgumentException internalEventError(String eventName) { return new IllegalArgumentException("Internal error, event not handled by this handler: " + eventName); }
    /**
     * Ends the innermost trace section on the calling thread, so it must pair with a beginSection
     * made on that thread. The four helpers below are identical.
     */
    public static void endSystraceSection() { android.os.Trace.endSection(); }
    public static void endPluginCheck() { android.os.Trace.endSection(); }
    public static void endPluginSection() { android.os.Trace.endSection(); }
    public static void endPluginCall() { android.os.Trace.endSection(); }
    public static void endMethodSection() { android.os.Trace.endSection(); }
    /**
     * Returns rather than throws, like internalEventError.
     */
    public static IllegalStateException newError(String message) { return new IllegalStateException(message); }
    /**
     * Unlike getStringResource, applies no null check to the result.
     */
    public static String getString(Resources resources, int id) { return resources.getString(id); }
    /**
     * Must run on a thread with a Looper; duration is normally Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showToast(Context context, int textId, int duration) { android.widget.Toast.makeText(context, textId, duration).show(); }
    /**
     * The callback's result must be a Number: an Integer 5 gives 5L, and a Double 2.9 gives 2
     * because longValue truncates. Null throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public static long invokeAsLong(kotlin.jvm.functions.Function0 callback) { return ((Number) callback.invoke()).longValue(); }
    /**
     * Throws NumberFormatException on empty, non-numeric or out-of-range text: "-42" gives -42,
     * but "9223372036854775808" fails.
     */
    public static long parseLongOrThrow(String text) { return Long.parseLong(text); }
    /**
     * Backed by ConcurrentHashMap, so threads may add and remove without outside locking, but null
     * elements are rejected.
     */
    public static java.util.Set newConcurrentSet() { return java.util.concurrent.ConcurrentHashMap.newKeySet(); }
    /**
     * Locale.ROOT gives the same result on every device; under a Turkish default locale, "I" would
     * become a dotless i.
     */
    public static String toLowerCase(String text) { return text.toLowerCase(java.util.Locale.ROOT); }
    /**
     * Copies into a new ArrayList in the set's iteration order; later changes to either side do
     * not affect the other.
     */
    public static java.util.List toList(java.util.Set set) { return new java.util.ArrayList(set); }
    public static Bundle newBundle() { return new Bundle(); }
    /**
     * No initial value: getValue returns null until the first set, unlike createLiveData.
     */
    public static MutableLiveData newMutableLiveData() { return new MutableLiveData(); }
}
