/*
 * Static helpers, mostly single calls, shared by thread settings, homebase and mailbox code, with
 * no state of their own. The mailbox helpers unwrap MailboxNullable values and hand results or
 * tasks to a MailboxObservableImpl. The service helpers resolve dependencies from locators or lazy
 * providers by fixed numeric ids. The register* helpers bump a caller-owned AtomicInteger and then
 * register a plugin class name with a TraceSession3. The name helpers record a class or interface
 * method on the session and return the matching string. The rest cast lazily held view models and
 * build Bundles, Users, Calendars and parcel data.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.service.model.communitymessaging.CommunityMessagingThreadSummary;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.facebook.simplejni.NativeHolder;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * Shared static helpers used by thread settings, homebase and mailbox code.
 */
public abstract class ThreadSettingsHelpers {
    /**
     * Appends whatever the omnipicker builder currently produces; Guava's ImmutableList.Builder
     * rejects null elements, so a null item fails here rather than at build time.
     */
    public static void addItemToBuilder(final OmnipickerBuilder omnipickerBuilder, final ImmutableList.Builder builder) {
        builder.add(omnipickerBuilder.getItem());
    }

    /**
     * Localizes through the shared NameFormatter instance, so every caller gets the same
     * formatter.
     */
    public static String getLocalizedString(final String s) {
        return NameFormatter.getInstance().localize(s);
    }

    /**
     * The cast throws ClassCastException for any type other than MailboxNullable, while a null o
     * passes the cast and reaches the null check before the field read.
     */
    @NeverInline
    public static Object unwrapNullable(final Object o) {
        final MailboxNullable mailboxNullable = (MailboxNullable)o;
        NullChecks.checkNotNull(mailboxNullable);
        return mailboxNullable.value;
    }

    /**
     * The holder is attached to the task before the task is handed to setResult, so whatever
     * setResult passes the task to already carries the holder.
     */
    @NeverInline
    public static void setMailboxResult(final ApiTaskBase apiTaskBase, final NativeHolder holder, final Object o) {
        final MailboxObservableImpl impl = (MailboxObservableImpl)o;
        apiTaskBase.setHolder(holder);
        impl.setResult(apiTaskBase);
    }

    /**
     * The callback receives a new ErrorExtractor around o on each call, never o itself.
     */
    @NeverInline
    public static void invokeWithWrapper(final Function1 function1, final Object o) {
        function1.invoke(new ErrorExtractor(o));
    }

    /**
     * The session is checked before SessionComponents looks up its component.
     */
    @NeverInline
    public static SessionComponent getSessionComponent(final FbUserSession fbUserSession) {
        NullChecks.checkNotNull(fbUserSession);
        return SessionComponents.getComponent(fbUserSession);
    }

    /**
     * The key is derived from the session's logger rather than from the session itself.
     */
    @NeverInline
    public static SessionCacheKey getSessionCacheKey(final FbUserSession fbUserSession) {
        return SessionCacheKey.forLogger(SessionComponents.getLogger(fbUserSession));
    }

    /**
     * The arguments reach LongPairs.combine in swapped order: combineLongs(1, 2) calls
     * LongPairs.combine(2, 1).
     */
    public static long combineLongs(final long n, final long n2) {
        return LongPairs.combine(n2, n);
    }

    /**
     * The answer comes from the cache entry's own isCached flag for this key.
     */
    public static boolean hasThreadCached(final ThreadKey threadKey, final ThreadCache threadCache) {
        return threadCache.get(threadKey).isCached();
    }

    /**
     * The summary is first reduced to thread info by ThreadStatusUtils, and only that info and the
     * session reach the banner state's check.
     */
    public static boolean canHandleSummary(final FbUserSession fbUserSession, final ThreadSummary threadSummary, final ComposerBannerState composerBannerState) {
        return composerBannerState.isAllowed(fbUserSession, ThreadStatusUtils.getThreadInfo(threadSummary));
    }

    /**
     * Asks the process-wide session manager from SessionManagerHolder, not a manager tied to this
     * session.
     */
    @NeverInline
    public static boolean isSessionActive(final FbUserSession fbUserSession) {
        return SessionManagerHolder.get().isActive(fbUserSession);
    }

    /**
     * Unlike combineLongs, the arguments keep their order.
     */
    public static boolean areEqualIds(final long n, final long n2) {
        return LongPairs.areEqual(n, n2);
    }

    /**
     * Returns the fallback only for null; otherwise it truncates through longValue, so
     * longOrDefault(null, 5) gives 5 and longOrDefault(7.9, 0) gives 7.
     */
    @NeverInline
    public static long longOrDefault(final Number n, final long n2) {
        if (n != null) {
            return n.longValue();
        }
        return n2;
    }

    /**
     * Reads the integer stored under a fixed field key of the tree.
     */
    public static int readIntValue(final TreeJNI treeJNI) {
        return treeJNI.getIntValue(94851343);
    }

    /**
     * o must be the session implementation type or the cast fails; Long.parseLong throws
     * NumberFormatException for a null or non-decimal userId, so "123" yields 123L and "abc"
     * throws.
     */
    public static long parseUserIdLong(final Object o) {
        return Long.parseLong(((FbUserSessionImpl)o).userId);
    }

    /**
     * Each of these parameterless providers resolves one fixed id through
     * ServiceLocator4.getService; a new call performs a new lookup.
     */
    public static ServiceLocator7 provideServiceA() {
        return ServiceLocator4.getService(16601);
    }

    @NeverInline
    public static ServiceLocator7 provideServiceB() {
        return ServiceLocator4.getService(49165);
    }

    public static ServiceLocator7 provideServiceC() {
        return ServiceLocator4.getService(82820);
    }

    @NeverInline
    public static ServiceLocator7 provideServiceD() {
        return ServiceLocator4.getService(115059);
    }

    public static ServiceLocator7 provideServiceE() {
        return ServiceLocator4.getService(148546);
    }

    /**
     * The scoped variants resolve through the caller's ServiceScope, so the same id can give
     * different instances in different scopes.
     */
    public static ServiceLocator7 provideServiceF(final ServiceScope serviceScope) {
        return ServiceLocator7.getScoped(serviceScope, 65567);
    }

    public static ServiceLocator7 provideServiceG(final ServiceScope serviceScope) {
        return ServiceLocator7.getScoped(serviceScope, 131518);
    }

    /**
     * Returns an optional reference from the locator instead of the service itself, so the caller
     * decides when and whether to read it.
     */
    public static OptionalServiceRef provideLazyService() {
        return ServiceLocator4.getOptional(16696);
    }

    /**
     * The cached entry is cast to ConfigService, which throws ClassCastException if that slot
     * holds another type.
     */
    @NeverInline
    public static ConfigService getConfigService() {
        return (ConfigService)CachedServices.getCached(196674);
    }

    /**
     * n is only validated, never used to find the context; requireContext throws
     * IllegalStateException when the fragment is not attached to a context.
     */
    public static Context requireFragmentContext(final Fragment fragment, final int n) {
        ServiceIds.validate(n);
        return fragment.requireContext();
    }

    /**
     * Each call constructs a fresh provider bound to the scope and a fixed id; getLazyValue reads
     * the value out of such a provider.
     */
    public static ConsumptionRepositoryProvider createLazyProviderA(final ServiceScope serviceScope) {
        return new ConsumptionRepositoryProvider(serviceScope, 82442);
    }

    public static ConsumptionRepositoryProvider createLazyProviderB(final ServiceScope serviceScope) {
        return new ConsumptionRepositoryProvider(serviceScope, 115168);
    }

    /**
     * o is only checked by ResultUnwrapper2; the returned parameter set is always a new empty one,
     * whatever o held.
     */
    public static GraphQlQueryParamSet createQueryParamSet(final Object o) {
        ResultUnwrapper2.checkResult(o);
        return new GraphQlQueryParamSet();
    }

    /**
     * The keyed node is built from the same chainNode it is then appended to, and the value of
     * append is what the caller receives.
     */
    public static ChainNode chainWithKey(final ChainNode chainNode, final String s) {
        return chainNode.append(ChainNodes.withKey(chainNode, s));
    }

    /**
     * The binding is created with a null first argument and only the target supplied.
     */
    public static CallbackBinding createCallbackBinding(final CallbackTarget callbackTarget) {
        return new CallbackBinding(null, callbackTarget);
    }

    /**
     * Reads the value at index n from the source and passes it straight to the sink, with no range
     * check of its own.
     */
    public static void forwardValueAt(final ValueSink valueSink, final IndexedSource indexedSource, final int n) {
        valueSink.accept(indexedSource.valueAt(n));
    }

    /**
     * The sender is resolved through the static getSender from the given instance, and the boolean
     * returned by setFlag is passed back unchanged.
     */
    public static boolean sendWithFlag(final MessageSender2 messageSender2, final PrefKey prefKey, final boolean b) {
        return MessageSender2.getSender(messageSender2).setFlag(prefKey, b);
    }

    /**
     * Context.getString throws Resources.NotFoundException for an unknown resource id, before the
     * builder is touched.
     */
    public static void setSubtitleFromResId(final Context context, final DialogBuilder dialogBuilder, final int n) {
        dialogBuilder.setSubtitle(context.getString(n));
    }

    /**
     * Same lookup as setSubtitleFromResId but sets the title.
     */
    public static void setTitleFromResId(final Context context, final DialogBuilder dialogBuilder, final int n) {
        dialogBuilder.setTitle(context.getString(n));
    }

    /**
     * The value is checked with an argument of 0 before being cast to AbstractCqlRow; a value of
     * another type throws ClassCastException.
     */
    @NeverInline
    public static AbstractCqlRow getNullableValue(final MailboxNullable mailboxNullable) {
        NullChecks.checkValid(mailboxNullable, 0);
        return (AbstractCqlRow)mailboxNullable.value;
    }

    /**
     * The flow is passed to FlowUtils.filter together with the current DispatcherSource, and the
     * result of that call is returned.
     */
    public static DataFlow wrapWithDefaults(final DataFlow dataFlow) {
        return FlowUtils.filter(DispatcherSource.get(), dataFlow);
    }

    /**
     * The list follows the iteration order of map.values(), so ordering is only as stable as the
     * map's own.
     */
    public static List getMapValuesList(final Map map) {
        return ListUtils.copyOf(map.values());
    }

    /**
     * The builder starts from an existing user's fields, so createUserFromBuilder can replace the
     * name and keep the rest; createUserFromBuilder(createUserBuilder(u), "Ann") gives a user like
     * u named "Ann".
     */
    public static UserBuilder createUserBuilder(final User user) {
        final UserBuilder userBuilder = new UserBuilder();
        userBuilder.setUser(user);
        return userBuilder;
    }

    /**
     * The parcelable always goes under the fixed key "thread_key"; if s is also "thread_key", the
     * parcelable put second replaces the string.
     */
    public static void putThreadKeyArgs(final Bundle bundle, final Parcelable parcelable, final String s, final String s2) {
        bundle.putString(s, s2);
        bundle.putParcelable("thread_key", parcelable);
    }

    /**
     * The name is set on the builder before the User is built from it, so the builder keeps the
     * new name for later use.
     */
    @NeverInline
    public static User createUserFromBuilder(final UserBuilder userBuilder, final String name) {
        userBuilder.setName(name);
        return new User(userBuilder);
    }

    // Counts the plugin and registers it under the given interface method.
    public static void registerReportBugItem(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        // Incremented before registering, so the count includes calls whose register step throws.
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.bugreporter.threadsettings.reportbugmenuitem.ReportBugMenuItemImplementation", s);
    }

    /**
     * Follows the same counter-then-register pattern as the method above; every register* method
     * here differs only in the class name it registers.
     */
    public static void registerPinnedMessagesRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow", s);
    }

    public static void registerCallOptionsButton(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.rtc.threadsettings.calloptions.RtcCallOptionsActionButton", s);
    }

    public static void registerMuteRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.notify.mutexapp.threadsettingsrow.mute.ThreadSettingsMuteRow", s);
    }

    public static void registerDeleteConversationMenuItem(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.threaddelete.threadsettingsmenuitem.deleteconversation.ThreadSettingsDeleteConversationMenuItem", s);
    }

    public static void registerOpenChatHeadItem(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.chatheads.core.threadsettingsmenuitem.OpenChatHeadMenuItem", s);
    }

    public static void registerChangeGroupImageItem(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.groups.groupphoto.threadsettingsmenuitem.ChangeGroupImageMenuItem", s);
    }

    public static void registerLeaveGroupRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.groups.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow", s);
    }

    public static void registerIgnoreMessagesRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.wellbeing.selfremediation.ignore.core.threadsettingsrow.IgnoreMessagesThreadSettingsRow", s);
    }

    public static void registerHomebaseRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.homebase.threadsettings.row.HomebaseThreadSettingsRow", s);
    }

    public static void registerAddMembersAction(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.groups.core.threadsettings.addmembersaction.AddMembersThreadSettingsAction", s);
    }

    public static void registerAiUpdatesRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.aibot.core.threadsettings.aiupdates.ThreadSettingsAIUpdatesRow", s);
    }

    public static void registerDeleteConversationRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.threaddelete.threadsettingsrow.deleteconversation.ThreadSettingsDeleteConversationRow", s);
    }

    public static void registerChangeGroupNameItem(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.groups.core.threadsettingsmenuitem.changegroupname.ChangeGroupNameMenuItem", s);
    }

    public static void registerNicknamesRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.customthreads.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow", s);
    }

    public static void registerSeeGroupMembersRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.groups.core.threadsettingsrow.showgroupmembers.ThreadSettingsSeeGroupMembersGroupRow", s);
    }

    public static void registerShareContactRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.graph.sharecontact.entrypoints.threadsettingsrow.ThreadSettingsShareContactRow", s);
    }

    public static void registerBlockGroupMemberRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.wellbeing.selfremediation.block.threadsettingsrow.blockgroupmember.ThreadSettingsGroupBlockMemberRow", s);
    }

    /**
     * The target parameter is added before log, so the logged event carries it; adding it
     * afterwards would leave it out.
     */
    public static void bindTargetAndRun(final AnalyticsEvent2 analyticsEvent2, final LogParams2 logParams2) {
        analyticsEvent2.addParam(logParams2, "target");
        analyticsEvent2.log();
    }

    public static void registerRestrictRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.wellbeing.selfremediation.restrict.threadsettingsrow.RestrictThreadSettingsRow", s);
    }

    public static void registerFacebookProfileButton(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.profile.core.threadsettingsactionbutton.facebookprofile.ThreadSettingsFacebookProfileActionButton", s);
    }

    public static void registerTypingIndicatorRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.typingindicatorcontrol.core.threadsettingsrow.ThreadSettingsTypingIndicatorRow", s);
    }

    public static void registerTopicSubscriptionsRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.aibot.core.threadsettings.topicsubscriptions.ThreadSettingsTopicSubscriptionsRow", s);
    }

    public static void registerBlockUserRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.wellbeing.selfremediation.block.threadsettingsrow.blockuser.ThreadSettingsBlockUserRow", s);
    }

    public static void launchDeepLink(final Context context, final LauncherHolder launcherHolder, final ChannelLinkHandler channelLinkHandler, final DeepLinkLauncherSource deepLinkLauncherSource, final LaunchDestination launchDestination) {
        channelLinkHandler.launch(context, launcherHolder.get(), deepLinkLauncherSource, launchDestination);
    }

    public static void setTitleFromResources(final Resources resources, final DialogBuilder dialogBuilder, final int n) {
        dialogBuilder.setTitle(resources.getString(n));
    }

    public static void registerSharedContentRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.sharedcontent.core.threadsettingsrow.ThreadSettingsSharedContentRow", s);
    }

    public static void registerChangeThemeRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.customthreads.core.theme.threadsettingsrow.ThreadSettingsChangeThemeRow", s);
    }

    public static void registerVoipActionButton(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.rtc.threadsettings.voip.RtcVoipActionButton", s);
    }

    public static void registerEmojiRow(final TraceSession3 traceSession3, final String s, final AtomicInteger atomicInteger) {
        atomicInteger.getAndIncrement();
        traceSession3.register("messaging.customthreads.core.hotlike.threadsettingsrow.ThreadSettingsEmojiRow", s);
    }

    /**
     * Records the interface spec and method on the session, then returns the same method name it
     * recorded.
     */
    public static String getActionButtonMethodName(final TraceSession3 traceSession3) {
        traceSession3.recordMethod("messaging.threadsettings.actionbutton.ActionButtonInterfaceSpec", "getActionButton");
        return "getActionButton";
    }

    /**
     * The returned name differs from the recorded one by a leading package prefix and an inserted
     * plugins segment, whose position varies from name to name, so a rename needs both strings
     * changed together.
     */
    public static String getDeleteConversationRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.threaddelete.threadsettingsrow.deleteconversation.ThreadSettingsDeleteConversationRow");
        return "com.facebook.messaging.threaddelete.plugins.threadsettingsrow.deleteconversation.ThreadSettingsDeleteConversationRow";
    }

    /**
     * Records and returns names with the same prefix and plugins-segment difference as
     * getDeleteConversationRowName.
     */
    public static String getMuteUnmuteActionName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.notify.mutexapp.threadsettingsaction.MuteUnmuteAction");
        return "com.facebook.messaging.notify.plugins.mutexapp.threadsettingsaction.MuteUnmuteAction";
    }

    /**
     * Records the row interface spec under getXappRow and returns that method name.
     */
    public static String getXappRowMethodName(final TraceSession3 traceSession3) {
        traceSession3.recordMethod("messaging.threadsettings.row.RowInterfaceSpec", "getXappRow");
        return "getXappRow";
    }

    /**
     * Same interface spec as getXappRowMethodName, recorded under getRow instead.
     */
    public static String getRowMethodName(final TraceSession3 traceSession3) {
        traceSession3.recordMethod("messaging.threadsettings.row.RowInterfaceSpec", "getRow");
        return "getRow";
    }

    /**
     * The plugins segment is inserted after selfremediation in the returned name.
     */
    public static String getBlockUserRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.wellbeing.selfremediation.block.threadsettingsrow.blockuser.ThreadSettingsBlockUserRow");
        return "com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsrow.blockuser.ThreadSettingsBlockUserRow";
    }

    /**
     * Here the plugins segment sits after advancedcrypto.
     */
    public static String getReadReceiptRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.msys.advancedcrypto.threadsettingsrow.readreceipt.ThreadSettingsReadReceiptRow");
        return "com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.readreceipt.ThreadSettingsReadReceiptRow";
    }

    /**
     * Here the plugins segment goes before core, after search.messages.
     */
    public static String getSearchInConversationRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.search.messages.core.threadsettingsrow.ThreadSettingsSearchInConversationRow");
        return "com.facebook.messaging.search.messages.plugins.core.threadsettingsrow.ThreadSettingsSearchInConversationRow";
    }

    /**
     * Here the plugins segment follows reportingenforcement.
     */
    public static String getFeedbackReportingRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.wellbeing.reportingenforcement.frx.threadsettingsrow.ThreadSettingsFeedbackAndReportingRow");
        return "com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.threadsettingsrow.ThreadSettingsFeedbackAndReportingRow";
    }

    /**
     * Shares the block package with getBlockUserRowName, so both pairs change together if that
     * package moves.
     */
    public static String getGroupBlockMemberRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.wellbeing.selfremediation.block.threadsettingsrow.blockgroupmember.ThreadSettingsGroupBlockMemberRow");
        return "com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsrow.blockgroupmember.ThreadSettingsGroupBlockMemberRow";
    }

    /**
     * Same notify package and plugins placement as getMuteUnmuteActionName.
     */
    public static String getThreadLevelCustomizingRowName(final TraceSession3 traceSession3) {
        traceSession3.recordClass("messaging.notify.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow");
        return "com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow";
    }

    /**
     * Reads the controller's state holder and casts its value; a value of another type throws
     * ClassCastException.
     */
    public static MemoryState getStateValue(final ThreadSettingsController threadSettingsController) {
        return (MemoryState)threadSettingsController.stateHolder.getValue();
    }

    /**
     * Only the ordinal is written, so reordering the enum's constants changes which constant a
     * reader mapping ints back by ordinal would get.
     */
    public static void writeEnumOrdinal(final Parcel parcel, final Enum enum1) {
        parcel.writeInt(enum1.ordinal());
    }

    /**
     * Calendar.getInstance uses the default time zone and locale, so passing 0 yields the epoch
     * start expressed in that zone.
     */
    public static Calendar createCalendarFromMillis(final long timeInMillis) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        return instance;
    }

    /**
     * Performs the same lookup as lookupByIndex but drops the value, so only effects of keyAt or
     * map.get remain.
     */
    public static void touchMapEntry(final HeaderFieldsSource headerFieldsSource, final Map map, final int n) {
        map.get(headerFieldsSource.keyAt(n));
    }

    /**
     * Reads the host's lazily held list view model and casts it.
     */
    public static HomebaseListViewModel getListViewModel(final HomebaseListHost host) {
        return (HomebaseListViewModel)host.listViewModel.getValue();
    }

    /**
     * The provider's value is cast to ProvidedService, so a provider built for another type fails
     * here with ClassCastException.
     */
    public static ProvidedService getLazyValue(final ConsumptionRepositoryProvider lazyProvider) {
        return (ProvidedService)lazyProvider.get();
    }

    /**
     * Same pattern as getListViewModel, for the dashboard view model.
     */
    @NeverInline
    public static HomebaseDashboardViewModel getDashboardViewModel(final HomebaseDashboardHost host) {
        return (HomebaseDashboardViewModel)host.dashboardViewModel.getValue();
    }

    /**
     * Autoboxing 22 goes through Integer.valueOf, whose cache returns the same Integer instance on
     * every call.
     */
    public static Integer getDefaultInt() {
        return 22;
    }

    /**
     * The long is boxed to a Long, giving a one-element list.
     */
    public static ImmutableList immutableListOf(final long l) {
        return ImmutableList.of(l);
    }

    /**
     * Fails the future with an IllegalStateException carrying s; Guava's setException returns
     * false on an already completed future, and that result is ignored here, leaving such a future
     * unchanged.
     */
    @NeverInline
    public static void setExceptionFromMessage(final SettableFuture resultFuture2, final String s) {
        resultFuture2.setException(new IllegalStateException(s));
    }

    /**
     * Completes the observable with a null result; o must be a MailboxObservableImpl or the cast
     * throws.
     */
    @NeverInline
    public static void setNullResult(final Object o) {
        ((MailboxObservableImpl)o).setResult(null);
    }

    /**
     * The key is taken from the source at index n; for ordinary maps the result is null when no
     * entry exists for that key.
     */
    public static Object lookupByIndex(final HeaderFieldsSource headerFieldsSource, final Map map, final int n) {
        return map.get(headerFieldsSource.keyAt(n));
    }

    /**
     * A new CommunityMessagingThreadSummary is built from the data on every call and handed to the
     * poster together with the target LiveData.
     */
    @NeverInline
    public static void postThreadSummary(final MutableLiveData mutableLiveData, final ThreadSummaryPoster threadSummaryPoster, final ThreadSummaryData threadSummaryData) {
        threadSummaryPoster.post(mutableLiveData, new CommunityMessagingThreadSummary(threadSummaryData));
    }

    /**
     * The parcelable is set before build, so the built secondary data includes it.
     */
    public static ParcelableSecondaryData buildSecondaryData(final Parcelable parcelable, final ParcelableBundleBuilder parcelableBundleBuilder) {
        parcelableBundleBuilder.setParcelable(parcelable);
        return parcelableBundleBuilder.build();
    }

    /**
     * Starts collecting in the given scope with a new RetryingFlowCollector built from o, o2 and
     * the constant 2.
     */
    public static void runWithPair(final Object o, final Object o2, final CoroutineScope coroutineScope2) {
        Collectors2.collectIn(coroutineScope2, new RetryingFlowCollector(o, o2, 2));
    }

    /**
     * Reads the host controller's current value and casts it to the view data type.
     */
    public static ThreadSettingsViewData getSettingsViewData(final ThreadSettingsHost threadSettingsHost) {
        return (ThreadSettingsViewData)threadSettingsHost.controller.getValue();
    }

    /**
     * Advances the iterator by one, so each call consumes a participant; an exhausted iterator
     * throws NoSuchElementException, and an element that is not a ThreadParticipant throws
     * ClassCastException.
     */
    @NeverInline
    public static ParticipantInfo nextParticipantInfo(final Iterator iterator) {
        return ((ThreadParticipant)iterator.next()).participantInfo;
    }

    /**
     * The cast accepts null, so the null check runs before the threadSummary field is read.
     */
    @NeverInline
    public static ThreadSummary getThreadSummaryFrom(final Object o) {
        final ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel)o;
        NullChecks.checkNotNull(threadSummaryDataModel);
        return threadSummaryDataModel.threadSummary;
    }

    /**
     * The result is checked before getData is called, and the data comes back untyped.
     */
    @NeverInline
    public static Object getRawValue(final ArchiveGridResult archiveGridResult) {
        NullChecks.checkNotNull(archiveGridResult);
        return archiveGridResult.getData();
    }
}
