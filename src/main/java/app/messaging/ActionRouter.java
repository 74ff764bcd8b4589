/*
 * Routes many small UI and data callbacks through one Function1 class. Each ActionRouter holds a
 * kind code and two captured objects, and invoke switches on the kind to cast those objects and
 * run the matching behaviour with the call's argument. The captured fields are final, so one
 * instance can be invoked repeatedly; any state that changes between calls lives in the objects it
 * was given, such as AtomicBoolean gates, MutableStateFlow holders or pending-callback maps.
 * Static helpers build routers, attach them to a ComponentBox or an action sheet, send thread
 * events for the share buttons, and forward click events to a held listener. Most kinds return
 * Unit after their side effects, a few return a computed value, and a kind with no case returns
 * null.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.style.StyleSpan;
import android.util.LruCache;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedFragmentNavigation;
import com.facebook.messaging.communitymessaging.adminactions.logging.AdminActionsLoggingExtras;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.events.extension.eventrsvp.viewdata.uimodel.EventRsvpState;
import com.facebook.messaging.communitymessaging.memberlist.extradata.RequestToJoinChatInfo;
import com.facebook.messaging.communitymessaging.memberlist.extradata.RequestToJoinVersion;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.copylink.CopyLinkHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativemessagingapp.NativeMessagingAppHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.nativesharesheet.NativeShareSheetHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.qrcode.QRCodeHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoinstagram.ShareToInstagramHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetoline.ShareToLineHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetostory.ShareToStoryHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetotelegram.ShareToTelegramHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.externalsharehscrollbuttons.sharetowhatsapp.ShareToWhatsAppHscrollButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.leavechat.LeaveChatImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberactions.unmutememberfromgroupmenuitem.UnmuteMemberFromGroupMenuItemImplementation;
import com.facebook.messaging.composer.quickreply.p2bpersistentmenu.P2BPersistentMenuItemRepositoryImpl;
import com.facebook.messaging.crossappsaves.ui.BrireNexSavesBottomSheet;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData;
import com.facebook.messaging.homebase.HomebaseCalendarViewModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel$cancelEvent$1;
import com.facebook.messaging.homebase.HomebaseListViewModel;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.marketplace.banner.messagingcommerce.MarkAsShippedShipmentDetailsFragment;
import com.facebook.messaging.marketplace.banner.plugins.servermutationandopennativecta.MarketplaceServerMutationAndOpenNativeCtaHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.mutators.DeleteThreadsHelper;
import com.facebook.messaging.nativepagereply.privatereply.commentview.activity.PrivateReplyCommentViewActivity;
import com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.addtostory.AddToStoryHScrollButtonImplementation;
import com.facebook.messaging.publicchats.plugins.externalsharehscrollbuttons.sharetofacebook.ShareToFacebookHScrollButtonImplementation;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.payments.p2m.logging.McomThreadIds;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The meaning of firstArg and secondArg is fixed only by kind: invoke casts them to the types its
 * case expects. A router built with objects that do not match its kind fails with
 * ClassCastException when it is invoked, not when it is constructed.
 */
public final class ActionRouter extends LambdaBase implements Function1 {
    /**
     * Chosen once at construction and never changed. It is the only input that selects a case in
     * invoke, so two routers with equal arguments but different kinds behave unrelatedly.
     */
    public final int kind;
    /**
     * Usually the per-call context, such as a session, component context, captured model or flag.
     * Some kinds pass it through unchanged to a callback or into a result.
     */
    public final Object firstArg;
    /**
     * Usually the owning spec, holder or plugin implementation whose fields and callbacks the case
     * reads. A few kinds ignore it or only test it against null, as kind 96 does.
     */
    public final Object secondArg;

    /**
     * General constructor that stores the three values as given. The typed constructors below
     * store values in the same fields, so a router behaves identically however it was built.
     */
    @NeverInline
    public ActionRouter(Object firstArg, Object secondArg, int kind) {
        super(1);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Typed entry point for the dashboard kinds 74 to 79, which read secondArg as a
     * DashboardHolder and, for 78 and 79, firstArg as a DashboardAction.
     */
    public ActionRouter(DashboardHolder dashboard, DashboardAction action, int kind) {
        super(1);
        this.kind = kind;
        // Either branch leaves the action in firstArg and the dashboard in secondArg; the kind 78
        // test only changes the order in which the two final fields are written.
        if (78 - kind != 0) {
            this.firstArg = action;
            this.secondArg = dashboard;
        } else {
            this.secondArg = dashboard;
            this.firstArg = action;
        }
    }

    /**
     * Typed entry point for kind 65, which reads secondArg as a SourceHolder and hands firstArg to
     * its callback. Kinds 28, 47, 66 and 67 also cast firstArg to MutableStateHolder2 but expect
     * other types in secondArg.
     */
    public ActionRouter(MutableStateHolder2 mutableStateHolder2, SourceHolder source, int kind) {
        super(1);
        this.kind = kind;
        // Both branches store the holder in firstArg and the source in secondArg; the kind 65 test
        // only changes the order of the two field writes.
        if (65 - kind != 0) {
            this.firstArg = mutableStateHolder2;
            this.secondArg = source;
        } else {
            this.secondArg = source;
            this.firstArg = mutableStateHolder2;
        }
    }

    /**
     * Builds a router for the given kind and lets BackgroundBuilder.withAction attach it to the
     * box, returning whatever box that call produces. The router runs later when the component
     * delivers its event.
     */
    public static ComponentBox wrapWith(ComponentBox box, Object firstArg, Object secondArg, int kind) {
        return BackgroundBuilder.withAction(box, new ActionRouter(firstArg, secondArg, kind));
    }

    /**
     * Factory equivalent to the general constructor, for callers that prefer a static method.
     */
    public static ActionRouter create(Object firstArg, Object secondArg, int kind) {
        return new ActionRouter(firstArg, secondArg, kind);
    }

    /**
     * Shared by the invite-link share kinds: sends a thread event keyed by the thread's canonical
     * id as a decimal string, with an empty list and a freshly created map as the remaining
     * arguments.
     */
    public static void sendThreadEvent(InterceptEvent event, ThreadEventSender sender, ThreadKey key) {
        String canonicalId = String.valueOf(key.getCanonicalId());
        EmptyList emptyList = EmptyList.INSTANCE;
        MapImpl mapNewHashMap = MapFactory2.newHashMap();
        // Stops with an exception if the map factory returned null, so sendEvent never receives a
        // null map.
        NullChecks.checkReturnedNotNull(mapNewHashMap);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThreadEventSender.sendEvent(event, sender, canonicalId, emptyList, mapNewHashMap);
    }

    /**
     * Adds a button item to the action sheet builder; the item carries two null values and a new
     * router of the given kind as its action, so tapping it later runs invoke for that kind.
     */
    public static void postToBus(ActionSheetBuilder builder, Object obj, Object obj2, int i) {
        ActionRouter actionRouter = new ActionRouter(obj, obj2, i);
        builder.addItem(new ButtonActionSpec(null, null, actionRouter));
    }

    /**
     * Shared body of kinds 48 to 50. p0 must be a non-null ClickEvent, and secondArg a
     * ClickHandlerHolder whose listener is non-null, because the listener is called without a
     * guard.
     */
    public static void dispatchClick(Object p0, ActionRouter actionRouter) {
        View.OnClickListener onClickListener;
        ClickEvent shareEvent2 = (ClickEvent) p0;
        NullChecks.checkNotNull(shareEvent2);
        ClickHandlerHolder clickHandlerHolder = (ClickHandlerHolder) actionRouter.secondArg;
        onClickListener = clickHandlerHolder.listener;
        onClickListener.onClick(shareEvent2.getView());
    }

    /**
     * p0 is the value the caller passes when the callback fires: a click event, a boolean, a query
     * result, a view or a builder depending on kind, and ignored by many kinds. Side-effect kinds
     * return Unit; kinds 11, 18, 20, 22, 23, 44, 63, 83, 85, 96, 105 and 111 return a computed
     * object.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View.OnClickListener onClickListener;

        switch (this.kind) {
            case 0:
                // Click kind: extracts the click event from p0 and forwards its view to the
                // holder's listener.
                ClickEvent clickEvent = DrawableFactory.getClickEvent(p0);
                onClickListener = ((ClickListenerHolder) this.secondArg).listener;
                View clickedView = clickEvent.getView();
                // A holder without a listener makes the click a no-op instead of a
                // NullPointerException.
                if (onClickListener != null) {
                    onClickListener.onClick(clickedView);
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 fetch the same logger service from the provider held in secondArg
                // and differ only in the event code they log.
                CommunityEventLogger communityEventLogger = (CommunityEventLogger) ServiceLocator.getService((TitleProvider) this.secondArg, 115934);
                communityEventLogger.logEvent(63);
                return Unit.INSTANCE;
            case 2:
                CommunityEventLogger communityEventLogger2 = (CommunityEventLogger) ServiceLocator.getService((TitleProvider) this.secondArg, 115934);
                communityEventLogger2.logEvent(64);
                return Unit.INSTANCE;
            case 3:
                // p0 is converted to a boolean; a false value clears the shared flag before the
                // flag is read.
                boolean booleanValue = CollectionFactory.toBoolean(p0);
                if (!booleanValue) {
                    ((AtomicBoolean) this.firstArg).set(false);
                }
                // Nothing in this case sets the flag back to true, so it is sticky: calls with
                // true, false, true forward true, false, false to the callback.
                ProviderFactory.invokeWith(((AtomicBoolean) this.firstArg).get(), (Function1) this.secondArg);
                return Unit.INSTANCE;
            case 4:
                // Turns the side-chat creation result into either a ThreadSummary for the success
                // callback in secondArg or an exception object for the failure callback in
                // firstArg.
                SideChatCreationResult jpe = (SideChatCreationResult) p0;
                Number number = jpe != null ? jpe.number : null;
                long jLongValue;
                // Only a boxed Long counts as an id; a null result, a null number or any other
                // Number type falls back to -1 and therefore to the failure branch.
                if (number instanceof Long) {
                    jLongValue = number.longValue();
                } else {
                    jLongValue = -1L;
                }
                // The flag picks the key kind; a null result reads as false, although such a
                // result has already been routed to failure by its -1 id.
                boolean z = jpe != null ? TraceUtils.isTrue(jpe.flag) : false;
                Function1 resultCallback;
                Object result4;
                // Zero and negative ids are both failures. For example an id of 42 with the flag
                // set yields a group thread key for 42 with type 20 in the side-chat folder.
                if (jLongValue > 0L) {
                    ThreadKey sideChatKey;
                    int threadType;
                    if (z) {
                        sideChatKey = ThreadKey.ofGroupThread(jLongValue);
                        threadType = 20;
                    } else {
                        sideChatKey = ThreadKey.ofUserThread(jLongValue);
                        threadType = 80;
                    }
                    resultCallback = (Function1) this.secondArg;
                    ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                    threadSummaryBuilder.setThreadKey(sideChatKey);
                    threadSummaryBuilder.type = threadType;
                    threadSummaryBuilder.folder = ThreadFolder.META_AI_GROUP_SIDE_CHAT;
                    result4 = new ThreadSummary(threadSummaryBuilder);
                } else {
                    resultCallback = (Function1) this.firstArg;
                    // The exception is created and handed to the failure callback as a value; it
                    // is not thrown, so invoke itself still returns Unit.
                    result4 = CollectionFactory.newIllegalState("Failed to create Meta AI side chat thread: invalid thread key");
                }
                // Exactly one of the two callbacks runs per invocation, chosen by the id check
                // above.
                resultCallback.invoke(result4);
                return Unit.INSTANCE;
            case 5:
                // p0 must be the non-null view the menu is bound to; the colour scheme comes from
                // the held menu state.
                View view = (View) p0;
                NullChecks.checkNotNull(view);
                OptionsMenuState igi = (OptionsMenuState) this.secondArg;
                MigColorScheme scheme = igi.scheme;
                MenuOption[] menuOptionArrValues = MenuOption.values();
                int length = menuOptionArrValues.length;
                ArrayList arrayListA0z = CollectionFactory.newSizedList(length);
                // Builds one row per MenuOption constant in declaration order, copying its id,
                // text resource, icon and destructive flag, so adding an enum constant adds a menu
                // row with no change here.
                for (int i = 0; i < length; i++) {
                    MenuOption menuOption = menuOptionArrValues[i];
                    int id = menuOption.id;
                    int textResId = menuOption.textResId;
                    IconType iconName = menuOption.iconName;
                    boolean isDestructive = menuOption.isDestructive;
                    arrayListA0z.add(new MenuRow(iconName, id, textResId, isDestructive));
                }
                // The selection handler is built with the held state and the code 2, then the menu
                // built against the view is bound to that view.
                MenuSelectionHandler jsh = new MenuSelectionHandler(igi, 2);
                ViewBinder.bind(view, new MenuBuilder(jsh, scheme, arrayListA0z).build(view));
                return Unit.INSTANCE;
            case 6:
                ButtonNode buttonNode = (ButtonNode) p0;
                NullChecks.checkNotNullParameter(buttonNode, 0);
                // Splits the text in firstArg on single spaces and appends each word to the button
                // node, bold when it matches a term of the held highlight spec.
                List listSplit = LongListParser.split((CharSequence) this.firstArg, " ", 0);
                HighlightSpec ih8 = (HighlightSpec) this.secondArg;
                int i2 = 0;
                for (Object obj2 : listSplit) {
                    int i3 = i2 + 1;
                    // The index only turns negative if the counter overflows past
                    // Integer.MAX_VALUE, in which case the loop aborts with the exception built by
                    // ExceptionFactory.
                    if (i2 < 0) {
                        IterationGuard.assertUnreachable();
                        throw ExceptionFactory.createAndThrow();
                    }
                    String str2 = (String) obj2;
                    String lowerRoot = IteratorUtil.toLowerRoot(str2);
                    // Every term is checked, even after a match, and a word is marked when
                    // matchesWithFlag holds in either argument order between the lowered word and
                    // the term.
                    Iterator termIterator = ih8.items.iterator();
                    boolean z2 = false;
                    while (termIterator.hasNext()) {
                        String str4 = CollectionFactory.nextString(termIterator);
                        if (StringUtils.matchesWithFlag(lowerRoot, str4, false) || StringUtils.matchesWithFlag(str4, lowerRoot, false)) {
                            z2 = true;
                        }
                    }
                    // The space removed by the split is put back after every word except the last:
                    // the text "a b c" is appended as "a ", "b " and "c".
                    if (ListUtils.lastIndex(listSplit) > i2) {
                        str2 = StringUtils2.concatStrings(str2, " ");
                    }
                    if (z2) {
                        // StyleSpan(1) is Typeface.BOLD; the matched word, with its trailing
                        // space, is bound through a StepLaunchTask built with code 7.
                        StepLaunchTask task = new StepLaunchTask(str2, 7);
                        ButtonBinder.bind(buttonNode, new StyleSpan(1), task);
                    } else {
                        buttonNode.append(str2);
                    }
                    i2 = i3;
                }
                return Unit.INSTANCE;
            case 7:
                AnimationHandle animationHandle = (AnimationHandle) this.firstArg;
                // The impression is handled only while the animation handle reports inactive;
                // marking it shown first is what lets a repeat call skip the log.
                if (!AnimationChecks.isActive(animationHandle)) {
                    animationHandle.markShown();
                    ManageSheetState ihI = (ManageSheetState) this.secondArg;
                    AnalyticsEvent2 eventCounter = ThreadSettingsHelpers.newEventLogger(ihI.loggingContext);
                    // The event fields are filled and logged only when the logger reports the
                    // event as sampled.
                    if (AnalyticsEvent2.isSampled(eventCounter)) {
                        eventCounter.setEnum(BottomSheetEventType.MANAGE_BOTTOMSHEET_IMPRESSION, "event_type");
                        // For a page id of 42 the event data reads "page_id=42,platform=android";
                        // the trace id is freshly generated per impression.
                        eventCounter.setString("event_data", StringUtils2.concat3("page_id=", ihI.pageId, ",platform=android"));
                        eventCounter.setString("trace_id", ProviderFactory.newId());
                        eventCounter.log();
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 are identical: the value in p0 goes to the function in secondArg
                // only when compareAndClear on the AtomicBoolean in firstArg reports success.
                // Routers built around the same flag share that gate.
                if (BooleanUtils2.compareAndClear((AtomicBoolean) this.firstArg)) {
                    ResultWrapper.invokeFunction(this.secondArg, p0);
                }
                return Unit.INSTANCE;
            case 9:
                if (BooleanUtils2.compareAndClear((AtomicBoolean) this.firstArg)) {
                    ResultWrapper.invokeFunction(this.secondArg, p0);
                }
                return Unit.INSTANCE;
            case 10:
                // The value is unwrapped before the flag is tested.
                Object obj3 = AlphaMath.unwrapResult(p0);
                // Same gate as kinds 8 and 9, but the unwrapped value is delivered, and the
                // callback is invoked through ThreadSettingsHelpers rather than ResultWrapper.
                if (BooleanUtils2.compareAndClear((AtomicBoolean) this.firstArg)) {
                    ThreadSettingsHelpers.invokeResult((Function1) this.secondArg, obj3);
                }
                return Unit.INSTANCE;
            case 11:
                // Returns a new AvatarRingState that copies owner, title and subtitle from the
                // held state, sets the ring colour resolved for the read ring against the scheme
                // in firstArg, and marks it read; the held state object is not modified.
                AvatarRingState ixx = (AvatarRingState) this.secondArg;
                int i4 = RingColor.RingRead.resolve((MigColorScheme) this.firstArg);
                long j = ixx.ownerId;
                String str5 = ixx.title;
                String str6 = ixx.subtitle;
                // A null title or subtitle stops here with an exception before the copy is built.
                NullChecks.checkNotNullArgument(str5);
                NullChecks.checkNotNullField(str6);
                AvatarRingState ixx2 = new AvatarRingState();
                ixx2.ownerId = j;
                ixx2.ringColor = i4;
                ixx2.title = str5;
                ixx2.subtitle = str6;
                ixx2.isRead = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ixx2;
            case 12:
                // Forwards the string from p0, converted by TitleProvider2.fromString, to the
                // callback in firstArg, but only while the held fragment is added.
                String str7 = ResultWrapper.asString(p0);
                CloseFriendsFeedFragmentNavigation closeFriendsFeedFragmentNavigation = (CloseFriendsFeedFragmentNavigation) this.secondArg;
                // The check drops results that arrive after the fragment was detached, so the
                // callback never updates a screen that is gone.
                if (closeFriendsFeedFragmentNavigation.fragment.isAdded()) {
                    ((Function1) this.firstArg).invoke(TitleProvider2.fromString(str7));
                }
                return Unit.INSTANCE;
            case 13:
                // p0 is the result callback; the fetch task runs on the executor from the
                // fetcher's provider, so this call returns before any result is delivered.
                Function1 function1 = (Function1) p0;
                NullChecks.checkNotNull(function1);
                CloseFriendsFeedFragmentNavigation closeFriendsFeedFragmentNavigation2 = (CloseFriendsFeedFragmentNavigation) this.secondArg;
                CloseFriendsFetcher jcN = (CloseFriendsFetcher) ServiceLocator.getService(closeFriendsFeedFragmentNavigation2.userSession, 115462);
                FeedRequestHolder riA = (FeedRequestHolder) this.firstArg;
                FeedQuery nUn = riA.request.query;
                // A request without a query stops here instead of queueing a task that would fail
                // later.
                NullChecks.checkNotNull(nUn);
                LazyProvider4.getExecutor(jcN.executorProvider).execute(new CloseFriendsFetchTask(nUn, jcN, function1));
                return Unit.INSTANCE;
            case 14:
                // Same inputs as kind 13, but fetch is called directly on the calling thread with
                // the query and callback, and the query is not null-checked here.
                Function1 function12 = (Function1) p0;
                NullChecks.checkNotNull(function12);
                CloseFriendsFetcher jcN2 = (CloseFriendsFetcher) ServiceLocator.getService(((CloseFriendsFeedFragmentNavigation) this.secondArg).userSession, 115462);
                jcN2.fetch(((FeedRequestHolder) this.firstArg).request.query, function12);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 show the same member action flow for the held group and member;
                // only the mechanism and surface strings passed to MemberActionLauncher differ
                // between block and remove.
                ServiceLocator5.getInstance(115144);
                BlockMemberAction ifY = (BlockMemberAction) this.secondArg;
                FbUserSession fbUserSession = ifY.fbUserSession;
                // firstArg is resolved to an Android Context through DrawableFactory.getContext.
                Context context = DrawableFactory.getContext(this.firstArg);
                String memberId = ifY.memberId;
                MemberActionLauncher.show(context, fbUserSession, ifY.groupId, memberId, ifY.memberName, "block_from_group_button", "block_from_group_sheet");
                return Unit.INSTANCE;
            case 16:
                ServiceLocator5.getInstance(115144);
                RemoveMemberAction ifK = (RemoveMemberAction) this.secondArg;
                FbUserSession fbUserSession2 = ifK.fbUserSession;
                Context context2 = DrawableFactory.getContext(this.firstArg);
                String memberId2 = ifK.memberId;
                MemberActionLauncher.show(context2, fbUserSession2, ifK.groupId, memberId2, ifK.memberName, "remove_from_group_button", "remove_from_group_sheet");
                return Unit.INSTANCE;
            case 17:
                // Caches the newest thread summary on the held view state and forwards it to the
                // function in firstArg.
                ThreadSummaryDataModel threadSummaryDataModel = (ThreadSummaryDataModel) p0;
                NullChecks.checkNotNull(threadSummaryDataModel);
                ThreadViewState threadViewState = (ThreadViewState) this.secondArg;
                ThreadSummary threadSummary = threadSummaryDataModel.threadSummary;
                // The field is overwritten even with null, but only a non-null summary is
                // forwarded, so the callback never receives null.
                threadViewState.threadSummary = threadSummary;
                if (threadSummary != null) {
                    ResultWrapper.invokeFunction(this.firstArg, threadSummary);
                }
                return Unit.INSTANCE;
            case 18:
                // Opens a report dialog titled from the held content with a single item whose text
                // is a string resource; choosing it runs ReportOptionListener with the fragment
                // host, a new lazy provider, the content, the spec, the logger and the target id.
                ReportDialogSpec ieH = (ReportDialogSpec) this.secondArg;
                String[] strArr = new String[1];
                ComponentContext4 componentContext4 = (ComponentContext4) this.firstArg;
                MigColorScheme migColorScheme2 = ieH.colorScheme;
                FragmentManager fragmentHost18 = ieH.fragmentHost;
                long targetId18 = ieH.targetId;
                DialogContent dialogContent = ieH.content;
                ServiceLocator5.getInstance(82820);
                ReportLoggerFactory loggerFactory = ThreadHelpers.reportLoggerFactory();
                ComponentContext2 baseContext18 = componentContext4.baseContext;
                // The report logger is created for the scope of the base component context held in
                // firstArg.
                ReportLogger reportLogger = loggerFactory.create(baseContext18.scope());
                LazyProvider4 lazyProvider18 = ProviderFactory.newLazyProvider();
                DialogBuilder tc = AlertDialogFactory.create(baseContext18.androidContext, migColorScheme2);
                tc.setTitle(dialogContent.title);
                strArr[0] = StringResources2.getString(componentContext4, 2132020357);
                tc.setItems(new ReportOptionListener(fragmentHost18, lazyProvider18, dialogContent, ieH, reportLogger, targetId18), strArr);
                DialogHelper.show(tc);
                // This kind returns CollectionFactory.emptyResult() rather than Unit, so a caller
                // reading the result sees that value.
                return CollectionFactory.emptyResult();
            case 19:
                // Opens the channels-management folder entry for the held entry's title and
                // subtitle, as a standalone screen whose parent id is the screen's source.
                ChannelsManageSpec idf = (ChannelsManageSpec) this.secondArg;
                ChannelsNavigator jLi = idf.navigator;
                ChannelsEntry iab = idf.entry;
                NullChecks.checkNotNull(iab);
                ChannelsScreen ht1 = jLi.screen;
                NavigationHost host = ht1.host;
                // A screen without a navigation host or thread key cannot open anything, so each
                // is checked and throws before the builder is used.
                if (host == null) {
                    DrawableFactory.throwMissingFragment();
                    throw ExceptionFactory.createAndThrow();
                }
                FolderEntryBuilder folderEntryBuilder = new FolderEntryBuilder();
                folderEntryBuilder.title = iab.title;
                ThreadKey threadKey3 = ht1.threadKey;
                if (threadKey3 == null) {
                    DrawableFactory.throwMissingThread();
                    throw ExceptionFactory.createAndThrow();
                }
                folderEntryBuilder.threadKey = threadKey3;
                folderEntryBuilder.setEntryPoint(ThreadFolder.CATEGORY_CHANNELS_MANAGEMENT);
                folderEntryBuilder.isStandalone = true;
                folderEntryBuilder.parentId = ht1.source;
                folderEntryBuilder.subtitle = iab.subtitle;
                ActivityHost.open(host, new FolderEntryParams(folderEntryBuilder));
                return Unit.INSTANCE;
            case 20:
                // Returns a composer object for the input in p0; the composer type follows the
                // held eventThreadType: 0 gives a ThreadEventComposer and 1 a
                // CommunityEventComposer.
                EventComposerInput iy1 = (EventComposerInput) p0;
                NullChecks.checkNotNullParameter(iy1, 0);
                EventComposerState htL = (EventComposerState) this.secondArg;
                ComponentContext2 componentContext2 = (ComponentContext2) this.firstArg;
                ThreadKey threadKey4 = htL.threadKey;
                // Thread key, thread type and session are required; each missing one throws with
                // its own message before any composer is built.
                if (threadKey4 == null) {
                    DrawableFactory.throwMissingThread();
                    throw ExceptionFactory.createAndThrow();
                }
                Number num = htL.eventThreadType;
                if (num == null) {
                    NullChecks.requireValue("eventThreadType");
                    throw ExceptionFactory.createAndThrow();
                }
                int iIntValue = num.intValue();
                if (iIntValue == 0) {
                    FbUserSession fbUserSession3 = htL.fbUserSession;
                    if (fbUserSession3 == null) {
                        NullChecks.requireValue("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    NullChecks.checkNotNullValue(componentContext2);
                    ThreadEventComposer k1b = new ThreadEventComposer();
                    k1b.fbUserSession = fbUserSession3;
                    k1b.componentContext = componentContext2;
                    k1b.threadKey = threadKey4;
                    k1b.input = iy1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return k1b;
                }
                // Any type other than 0 or 1 throws from ListUtils.noBranchMatched rather than
                // returning null.
                if (iIntValue != 1) {
                    throw ListUtils.noBranchMatched();
                }
                FbUserSession fbUserSession4 = htL.fbUserSession;
                if (fbUserSession4 == null) {
                    NullChecks.requireValue("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                NullChecks.checkNotNullParameter(componentContext2, 1);
                CommunityEventComposer k1a = new CommunityEventComposer();
                k1a.fbUserSession = fbUserSession4;
                k1a.componentContext = componentContext2;
                k1a.threadKey = threadKey4;
                k1a.input = iy1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return k1a;
            case 21:
                // Records the RSVP choice in firstArg for the current event: the new state keeps
                // the current state's previous status and the event id, and takes the selected
                // status as the new one.
                RsvpButtonSpec igU = (RsvpButtonSpec) this.secondArg;
                RsvpStatus[] iwtArr = RsvpButtonSpec.RSVP_OPTIONS;
                RsvpController htf = igU.controller;
                RsvpStatus iwt = (RsvpStatus) this.firstArg;
                NullChecks.checkNotNull(iwt);
                RsvpRepository jUq = (RsvpRepository) LazyProvider4.getService(htf.repositoryProvider);
                EventRsvpState eventRsvpStateA00 = jUq.currentState();
                String str8 = eventRsvpStateA00.eventId;
                RsvpStatus iwt2 = eventRsvpStateA00.previousStatus;
                // A current state without an event id or previous status stops here before
                // anything is saved.
                NullChecks.checkNotNull(str8);
                NullChecks.checkNotNullValue(iwt2);
                EventRsvpState eventRsvpState = new EventRsvpState(iwt2, iwt, str8);
                // The state is saved under the repository's event key before the controller
                // refreshes, so the refresh reads the new choice.
                RsvpStores.get(jUq.storeProvider).save(jUq.eventKey, eventRsvpState);
                RsvpController.refresh(htf);
                return Unit.INSTANCE;
            case 22:
                // Returns a title: the held default for a null summary or a summary without a
                // parent key, otherwise the name the resolver service produces for the parent key.
                ThreadSummary threadSummary2 = (ThreadSummary) p0;
                Object obj5 = this.secondArg;
                if (threadSummary2 == null) {
                    return ((ThreadTitleState) obj5).defaultTitle;
                }
                ThreadKey recipient = threadSummary2.parentThreadKey;
                return recipient == null ? ((ThreadTitleState) obj5).defaultTitle : ((ThreadNameResolver) LazyProvider4.getService(((ThreadServices) ViewModelAccess.getService(this.firstArg, 115757)).resolverProvider)).resolve(recipient);
            case 23:
                // Returns whatever loadThread gives for the key in p0 with the session in
                // firstArg; the key must be non-null.
                ThreadKey key = (ThreadKey) p0;
                ThreadRepository threadRepository = MessagingServices.threadRepository(((ThreadTitleState) this.secondArg).threadsProvider);
                NullChecks.checkNotNullExpression(key);
                return threadRepository.loadThread((FbUserSession) this.firstArg, key);
            case 24:
                // Shows a bottom sheet through the launcher from the lazy provider in firstArg,
                // built from the component context in secondArg and the string in p0.
                String sheetArgument = (String) p0;
                LazyProvider4 sheetProvider = (LazyProvider4) this.firstArg;
                BottomSheetCompanion bottomSheetCompanion = MigBottomSheetDialogFragment.companion;
                BottomSheetLauncher bottomSheetLauncher = LazyProvider4.getBottomSheetLauncher(sheetProvider);
                ComponentContext2 sheetContext = (ComponentContext2) this.secondArg;
                bottomSheetLauncher.show(new ShowBottomSheetTask(sheetContext, sheetArgument));
                return Unit.INSTANCE;
            case 25:
                // Opens a popup anchored at the clicked view with one string-resource item
                // carrying a caution icon themed by the held scheme; the item's listener gets the
                // spec and the code 1.
                ClickEvent clickEvent2 = DrawableFactory.getClickEvent(p0);
                ServiceLocator5.getInstance(83541);
                View anchorView = clickEvent2.getView();
                ReportMenuSpec ihN = (ReportMenuSpec) this.secondArg;
                ButtonNode6 buttonNode6A0n = MessagingServices.newPopupMenu(anchorView, ihN.colorScheme);
                MenuItem itemAdd = buttonNode6A0n.menu.add(2132026602);
                IconProvider2 iconProvider25 = (IconProvider2) this.firstArg;
                itemAdd.setIcon(UiFactory.createThemedDrawable(IconType.CAUTION_TRIANGLE, iconProvider25, ihN.colorScheme));
                ReportMenuListener.attach(itemAdd, ihN, 1);
                buttonNode6A0n.show();
                return Unit.INSTANCE;
            case 26:
                // Opens the event from a successful details fetch. The success step is logged
                // first, so it is recorded even when the checks below then throw.
                EventDetailsResult kbK = (EventDetailsResult) p0;
                NullChecks.checkNotNull(kbK);
                EventDetailsLoader jh8 = (EventDetailsLoader) this.secondArg;
                ((EventDetailsLogger) LazyProvider4.getService(jh8.loggerProvider)).logStep("fetch_event_details_data_with_link_hash_succeed");
                FbUserSession fbUserSession5 = (FbUserSession) this.firstArg;
                String strB8o = kbK.getEventId();
                // Missing event or thread ids throw IllegalStateException; the thread id must also
                // be numeric, since Long.parseLong throws NumberFormatException otherwise.
                if (strB8o == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                String strBPg = kbK.getThreadId();
                if (strBPg == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                long j2 = Long.parseLong(strBPg);
                // The creator id is parsed leniently: a missing or non-numeric value becomes null
                // instead of failing the open.
                Long lA13 = SpacingFactory.toLongOrNull(kbK.getCreatorId());
                NullChecks.checkNotNull(fbUserSession5);
                EventDetailsLoader.openEvent(fbUserSession5, jh8, j2, lA13, strB8o, "0");
                return Unit.INSTANCE;
            case 27:
                // Opens the member list in join-request mode for the summary in firstArg; a spec
                // without a navigator makes this a no-op.
                JoinRequestNavigator joinRequestNavigator = ((JoinRequestRowSpec) this.secondArg).navigator;
                if (joinRequestNavigator != null) {
                    ThreadSummary threadSummary3 = (ThreadSummary) this.firstArg;
                    NullChecks.checkNotNull(threadSummary3);
                    ThreadMemberParams threadMemberParams = new ThreadMemberParams();
                    threadMemberParams.setSource(CommunityMemberListSource.THREAD_JOIN_REQUEST_QUEUE);
                    RequestToJoinVersion requestToJoinVersion = RequestToJoinVersion.ADMIN_HOME_SINGLE_CHAT;
                    // The join request chat info is attached as secondary data to the member
                    // params, whose source is set to the join request queue, before launch.
                    ParcelableSecondaryData secondaryDataWithExtra = ThreadSettingsHelpers.withSecondaryData(new RequestToJoinChatInfo(requestToJoinVersion), threadMemberParams);
                    MemberListLauncher memberListLauncher = MemberListScreen.LAUNCHER;
                    NavigationHost host2 = joinRequestNavigator.screen.host;
                    // The navigator is present but its screen has no host, which throws rather
                    // than silently dropping the tap.
                    if (host2 == null) {
                        DrawableFactory.throwMissingFragment();
                        throw ExceptionFactory.createAndThrow();
                    }
                    memberListLauncher.open(host2, ListUtils.threadKeyOf(threadSummary3), ThreadFolder.COMMUNITY_CHANNELS, secondaryDataWithExtra);
                }
                return Unit.INSTANCE;
            case 28:
                ((StatefulRowSpec) this.secondArg).binder.bindState((MutableStateHolder2) this.firstArg);
                return Unit.INSTANCE;
            case 29:
                // p0 must be non-null; the plugin job built from both captured values and p0 runs
                // on the IO scope, so invoke returns before the job finishes.
                NullChecks.checkNotNull(p0);
                CoroutineScope ioScope = CoroutineDispatcherHolder.ioScope();
                Object p07 = this.firstArg;
                Object p08 = this.secondArg;
                PluginCallbackJob pluginCallbackJob = new PluginCallbackJob(p07, p08, p0, null, 17);
                CoroutineLauncher2.launch(pluginCallbackJob, ioScope);
                return Unit.INSTANCE;
            case 30:
                ClickEvent clickEvent3 = DrawableFactory.getClickEvent(p0);
                // Copy-link button. The thread key picks the branch in order: public chat, then
                // group, then community channel or community/announcement; a key matching none of
                // them, a null summary or a null key does nothing.
                CopyLinkHscrollButtonImplementation copyLinkHscrollButtonImplementation = (CopyLinkHscrollButtonImplementation) this.secondArg;
                ComponentContext2 componentContext22 = (ComponentContext2) this.firstArg;
                ThreadSummary threadSummary4 = copyLinkHscrollButtonImplementation.threadSummary;
                if (threadSummary4 != null) {
                    ThreadKey threadKeyCo = threadSummary4.threadKey;
                    if (threadKeyCo != null) {
                        if (threadKeyCo.isPublicChat()) {
                            // Public-chat path: logs the copy for the share sheet, then copies the
                            // invite link to the clipboard; a null summary or link at this point
                            // throws IllegalStateException.
                            LazyProvider4.ensureLoaded(copyLinkHscrollButtonImplementation.publicChatLogging);
                            FbUserSession fbUserSession6 = copyLinkHscrollButtonImplementation.fbUserSession;
                            ThreadSummary threadSummary6 = copyLinkHscrollButtonImplementation.threadSummary;
                            if (threadSummary6 == null) {
                                throw CollectionFactory.newIllegalState("Required value was null.");
                            }
                            Long lA0r = ResultWrapper.threadKeyIdOf(threadSummary6.threadKey);
                            NullChecks.checkNotNull(fbUserSession6);
                            PublicChatLogger.INSTANCE.logCopyLink(NuxLogSource.SHARE_SHEET, fbUserSession6, lA0r);
                            Context context30 = componentContext22.androidContext;
                            View view2 = clickEvent3.getView();
                            MigColorScheme scheme3 = copyLinkHscrollButtonImplementation.colorScheme;
                            String str9 = copyLinkHscrollButtonImplementation.inviteLink;
                            if (str9 == null) {
                                throw CollectionFactory.newIllegalState("Required value was null.");
                            }
                            InviteLinkActions.copyToClipboard(context30, view2, scheme3, str9);
                        } else if (threadKeyCo.isGroup()) {
                            // Group path: the event name comes from a boolean mobile-config value,
                            // the COPY_LINK thread event is sent, then the link is copied.
                            AnalyticsEventName analyticsEventName = ListUtils.getBoolean(ContextUtil.mobileConfig(copyLinkHscrollButtonImplementation.fbUserSession), 72342719736917597L) ? AnalyticsEventName.GC_COPY_INVITE_LINK_T : AnalyticsEventName.GC_COPY_INVITE_LINK_C;
                            ThreadEventSender jhn = (ThreadEventSender) ServiceLocator.getService(copyLinkHscrollButtonImplementation.fbUserSession, 116127);
                            sendThreadEvent(InterceptEvent.COPY_LINK, jhn, threadKeyCo);
                            CopyLinkHscrollButtonImplementation.copyInviteLink(analyticsEventName, componentContext22, copyLinkHscrollButtonImplementation);
                        } else if (threadKeyCo.isCommunityChannel() || threadKeyCo.isCommunityOrAnnouncement()) {
                            // Community path: copies first, then logs the copy action, naming it a
                            // community link when the key is community or announcement and a
                            // channel link otherwise.
                            CopyLinkHscrollButtonImplementation.copyInviteLink(AnalyticsEventName.CM_COPY_INVITE_LINK, componentContext22, copyLinkHscrollButtonImplementation);
                            ThreadSummary threadSummary5 = copyLinkHscrollButtonImplementation.threadSummary;
                            if (threadSummary5 == null) {
                                throw CollectionFactory.newMissingValue();
                            }
                            boolean isCommunity = threadSummary5.threadKey.isCommunityOrAnnouncement();
                            ShareActions.logShareAction(copyLinkHscrollButtonImplementation.fbUserSession, threadSummary5, isCommunity ? "copy_community_invite_link" : "copy_channel_invite_link", copyLinkHscrollButtonImplementation.entryPoint);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 31:
                // SMS share. The event name is the group variant when the summary's key is a group
                // and the community variant otherwise, including when the summary or key is null.
                NativeMessagingAppHscrollButtonImplementation nativeMessagingAppHscrollButtonImplementation = (NativeMessagingAppHscrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession7 = nativeMessagingAppHscrollButtonImplementation.fbUserSession;
                ComponentContext2 componentContext23 = (ComponentContext2) this.firstArg;
                String str10 = nativeMessagingAppHscrollButtonImplementation.inviteLink;
                ThreadSummary threadSummary7 = nativeMessagingAppHscrollButtonImplementation.threadSummary;
                AnalyticsEventName analyticsEventName2;
                ThreadKey threadKey31;
                if (threadSummary7 != null && (threadKey31 = threadSummary7.threadKey) != null && threadKey31.isGroup()) {
                    analyticsEventName2 = AnalyticsEventName.GC_SHARE_TO_OS_MESSAGING;
                } else {
                    analyticsEventName2 = AnalyticsEventName.CM_SHARE_TO_OS_MESSAGING;
                }
                String strA00 = InviteLinkActions.buildShareText(analyticsEventName2, str10);
                // A null share text from buildShareText skips launching and logging entirely.
                if (strA00 != null) {
                    Context context3 = componentContext23.androidContext;
                    NullChecks.checkNotNullParameter(context3, 1);
                    Intent intentA0C = PlatformFactory.newViewIntent();
                    LruCache lruCache2 = UriParser.CACHE;
                    // A view intent on the bare "sms:" URI with the text in sms_body lets the
                    // platform's messaging app open a draft.
                    intentA0C.setData(Uri.parse("sms:"));
                    intentA0C.putExtra("sms_body", strA00);
                    IntentLauncher.launch(context3, intentA0C);
                    if (threadSummary7 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    ThreadKey threadKey6 = threadSummary7.threadKey;
                    // Group threads report the action as a thread event; every other thread type
                    // is logged as a share action with the button's entry point.
                    if (threadKey6 != null && threadKey6.isGroup()) {
                        ThreadEventSender jhn2 = MessagingServices.threadEventSender(fbUserSession7);
                        sendThreadEvent(InterceptEvent.OPEN_OS_MESSAGING, jhn2, threadKey6);
                    } else {
                        ShareActions.logShareAction(fbUserSession7, threadSummary7, "redirect_to_os_messaging", nativeMessagingAppHscrollButtonImplementation.entryPoint);
                    }
                }
                return Unit.INSTANCE;
            case 32:
                // Native share sheet. A public chat logs the share and opens the sheet with the
                // raw invite link, then returns early, skipping the share-text flow below.
                NativeShareSheetHscrollButtonImplementation nativeShareSheetHscrollButtonImplementation = (NativeShareSheetHscrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession8 = nativeShareSheetHscrollButtonImplementation.fbUserSession;
                ComponentContext2 componentContext24 = (ComponentContext2) this.firstArg;
                ThreadSummary threadSummary8 = nativeShareSheetHscrollButtonImplementation.threadSummary;
                if (threadSummary8 != null) {
                    ThreadKey threadKey7 = threadSummary8.threadKey;
                    if (threadKey7 != null && threadKey7.isPublicChat()) {
                        Context context4 = componentContext24.androidContext;
                        LazyProvider4.ensureLoaded(nativeShareSheetHscrollButtonImplementation.publicChatLogging);
                        ThreadSummary threadSummary9 = nativeShareSheetHscrollButtonImplementation.threadSummary;
                        // A null summary or invite link at this point throws IllegalStateException
                        // instead of opening an empty sheet.
                        if (threadSummary9 == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        Long lA0r2 = ResultWrapper.threadKeyIdOf(threadSummary9.threadKey);
                        NullChecks.checkNotNull(fbUserSession8);
                        PublicChatLogger.INSTANCE.logShare(NuxLogSource.SHARE_SHEET, fbUserSession8, lA0r2);
                        String str12 = nativeShareSheetHscrollButtonImplementation.inviteLink;
                        if (str12 == null) {
                            throw CollectionFactory.newIllegalState("Required value was null.");
                        }
                        InviteLinkActions.openShareSheet(context4, str12);
                        return Unit.INSTANCE;
                    }
                }
                String str11 = nativeShareSheetHscrollButtonImplementation.inviteLink;
                AnalyticsEventName analyticsEventName3;
                ThreadKey threadKey32;
                // Group threads pick between two event names by the same mobile-config value used
                // for copy link; all other threads use the community event.
                if (threadSummary8 != null && (threadKey32 = threadSummary8.threadKey) != null && threadKey32.isGroup()) {
                    analyticsEventName3 = ListUtils.getBoolean(CommonUtils.mobileConfig(fbUserSession8), 72342719736917597L) ? AnalyticsEventName.GC_SHARE_TO_MORE_T : AnalyticsEventName.GC_SHARE_TO_MORE_C;
                } else {
                    analyticsEventName3 = AnalyticsEventName.CM_SHARE_TO_MORE;
                }
                String strA002 = InviteLinkActions.buildShareText(analyticsEventName3, str11);
                // The share sheet gets the formatted share text, not the raw link; a null text
                // skips both opening and logging.
                if (strA002 != null) {
                    InviteLinkActions.openShareSheet(componentContext24.androidContext, strA002);
                    if (threadSummary8 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    ThreadKey threadKey9 = threadSummary8.threadKey;
                    if (threadKey9 != null && threadKey9.isGroup()) {
                        ThreadEventSender jhn3 = MessagingServices.threadEventSender(fbUserSession8);
                        sendThreadEvent(InterceptEvent.OPEN_OS_SHARE_SHEET, jhn3, threadKey9);
                    } else {
                        ShareActions.logShareAction(fbUserSession8, threadSummary8, "open_os_share_sheet", nativeShareSheetHscrollButtonImplementation.entryPoint);
                    }
                }
                return Unit.INSTANCE;
            case 33:
                // QR code sheet. An extra thread id string is passed only when the summary's
                // parent key equals the special thread key built from -14; otherwise it stays
                // null.
                QRCodeHscrollButtonImplementation qRCodeHscrollButtonImplementation = (QRCodeHscrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession9 = qRCodeHscrollButtonImplementation.fbUserSession;
                ComponentContext2 componentContext25 = (ComponentContext2) this.firstArg;
                ThreadSummary threadSummary10 = qRCodeHscrollButtonImplementation.threadSummary;
                String strA0u = null;
                if (NullChecks.areEqual(threadSummary10 != null ? threadSummary10.parentThreadKey : null, ThreadKey.ofSpecialThread(-14L))) {
                    strA0u = ThreadHelpers.threadIdString(threadSummary10);
                }
                FragmentManager fragmentManager = qRCodeHscrollButtonImplementation.fragmentHost;
                // The sheet is shown only when both a fragment host and an invite link are
                // present, but the logging below runs either way.
                if (fragmentManager != null) {
                    String str13 = qRCodeHscrollButtonImplementation.inviteLink;
                    if (str13 != null) {
                        QrCodeSheet.show(fragmentManager, threadSummary10, str13, strA0u, "direct_invite_sheet", ShareActions.qrCodeLoggingExtras(componentContext25.androidContext, fbUserSession9, threadSummary10));
                    }
                }
                if (threadSummary10 == null) {
                    throw CollectionFactory.newMissingValue();
                }
                ThreadKey threadKey10 = threadSummary10.threadKey;
                // Group threads report the view as a thread event and return; other threads are
                // logged as a view_qr_code share action.
                if (threadKey10 != null && threadKey10.isGroup()) {
                    ThreadEventSender jhn4 = MessagingServices.threadEventSender(fbUserSession9);
                    sendThreadEvent(InterceptEvent.SHOW_QR_CODE, jhn4, threadKey10);
                    return Unit.INSTANCE;
                }
                ShareActions.logShareAction(fbUserSession9, threadSummary10, "view_qr_code", qRCodeHscrollButtonImplementation.entryPoint);
                return Unit.INSTANCE;
            case 34:
                // Kinds 34, 35, 37 and 38 share one pattern: choose the group or community event
                // name, build the share text, hand it to ShareActions.shareToApp with a fixed
                // target package name and flag, then log.
                ShareToInstagramHscrollButtonImplementation shareToInstagramHscrollButtonImplementation = (ShareToInstagramHscrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession10 = shareToInstagramHscrollButtonImplementation.fbUserSession;
                ComponentContext2 componentContext26 = (ComponentContext2) this.firstArg;
                String str14 = shareToInstagramHscrollButtonImplementation.inviteLink;
                ThreadSummary threadSummary11 = shareToInstagramHscrollButtonImplementation.threadSummary;
                AnalyticsEventName analyticsEventName4;
                ThreadKey threadKey34;
                if (threadSummary11 != null && (threadKey34 = threadSummary11.threadKey) != null && threadKey34.isGroup()) {
                    analyticsEventName4 = AnalyticsEventName.GC_SHARE_TO_IG;
                } else {
                    analyticsEventName4 = AnalyticsEventName.CM_SHARE_TO_IG;
                }
                // A null share text skips the hand-off and the logging, so no event is recorded
                // for a share that did not start.
                String strA003 = InviteLinkActions.buildShareText(analyticsEventName4, str14);
                if (strA003 != null) {
                    // The package name literal selects the receiving app; kinds 34 and 38 pass
                    // true as the last argument and kinds 35 and 37 pass false.
                    ShareActions.shareToApp(componentContext26.androidContext, strA003, "com.dalnera.android", true);
                    if (threadSummary11 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    ThreadKey threadKey12 = threadSummary11.threadKey;
                    // Group threads send this kind's thread event; other threads log a share
                    // action with the redirect label and the button's entry point.
                    if (threadKey12 != null && threadKey12.isGroup()) {
                        ThreadEventSender jhn5 = MessagingServices.threadEventSender(fbUserSession10);
                        sendThreadEvent(InterceptEvent.SHARE_TO_INSTAGRAM, jhn5, threadKey12);
                    } else {
                        ShareActions.logShareAction(fbUserSession10, threadSummary11, "redirect_to_instagram", shareToInstagramHscrollButtonImplementation.entryPoint);
                    }
                }
                return Unit.INSTANCE;
            case 35:
                ShareToLineHscrollButtonImplementation shareToLineHscrollButtonImplementation = (ShareToLineHscrollButtonImplementation) this.secondArg;
                ComponentContext2 componentContext27 = (ComponentContext2) this.firstArg;
                String str15 = shareToLineHscrollButtonImplementation.inviteLink;
                ThreadSummary threadSummary12 = shareToLineHscrollButtonImplementation.threadSummary;
                AnalyticsEventName analyticsEventName5;
                ThreadKey threadKey35;
                if (threadSummary12 != null && (threadKey35 = threadSummary12.threadKey) != null && threadKey35.isGroup()) {
                    analyticsEventName5 = AnalyticsEventName.GC_SHARE_TO_LINE;
                } else {
                    analyticsEventName5 = AnalyticsEventName.CM_SHARE_TO_LINE;
                }
                // Same flow as kind 34, with this kind's event names, package literal and redirect
                // label and false as the last shareToApp argument.
                String strA004 = InviteLinkActions.buildShareText(analyticsEventName5, str15);
                if (strA004 != null) {
                    FbUserSession fbUserSession11 = shareToLineHscrollButtonImplementation.fbUserSession;
                    ShareActions.shareToApp(componentContext27.androidContext, strA004, "jp.naver.line.android", false);
                    if (threadSummary12 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    ThreadKey threadKey14 = threadSummary12.threadKey;
                    if (threadKey14 != null && threadKey14.isGroup()) {
                        ThreadEventSender jhn6 = MessagingServices.threadEventSender(fbUserSession11);
                        sendThreadEvent(InterceptEvent.SHARE_TO_LINE, jhn6, threadKey14);
                    } else {
                        ShareActions.logShareAction(fbUserSession11, threadSummary12, "redirect_to_line", shareToLineHscrollButtonImplementation.entryPoint);
                    }
                }
                return Unit.INSTANCE;
            case 36:
                // Share to story. The summary is required; the deep-link logger's source is set
                // before the composer is opened.
                ShareToStoryHscrollButtonImplementation shareToStoryHscrollButtonImplementation = (ShareToStoryHscrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession12 = shareToStoryHscrollButtonImplementation.fbUserSession;
                Context context5 = ((ComponentContext2) this.firstArg).androidContext;
                ThreadSummary threadSummary13 = shareToStoryHscrollButtonImplementation.threadSummary;
                if (threadSummary13 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                ThreadKey tk = threadSummary13.threadKey;
                boolean zA1J = tk.isCommunityChannel();
                AnalyticsLoggerFactory.deepLinkLogger(fbUserSession12).setSource(DeepLinkLauncherSource.SHARE_TO_STORY);
                String storyAction;
                // Community channels pass the parent key string, parent name, channel name,
                // channel key string and parent id; each missing string throws
                // IllegalStateException.
                if (zA1J) {
                    ThreadKey threadKey15 = threadSummary13.parentThreadKey;
                    if (threadKey15 == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    String strA0j = BooleanUtils2.keyString(threadKey15);
                    String str17 = threadSummary13.parentName;
                    if (str17 == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    String str18 = threadSummary13.name;
                    if (str18 == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    ShareToStoryHscrollButtonImplementation.shareToStory(context5, fbUserSession12, shareToStoryHscrollButtonImplementation, strA0j, str17, str18, BooleanUtils2.keyString(tk), String.valueOf(threadSummary13.parentFbId));
                    storyAction = "share_community_chat_to_story";
                } else {
                    // Other threads pass their own key string and name, null for the channel
                    // fields, and the picture URI string as the last argument.
                    String strA0j2 = BooleanUtils2.keyString(tk);
                    String str20 = threadSummary13.name;
                    if (str20 == null) {
                        throw CollectionFactory.newIllegalState("Required value was null.");
                    }
                    ShareToStoryHscrollButtonImplementation.shareToStory(context5, fbUserSession12, shareToStoryHscrollButtonImplementation, strA0j2, str20, null, null, StringStatus.uriToString(threadSummary13.pictureUri));
                    storyAction = "share_community_to_story";
                }
                // The logged action name matches the branch taken, so the two story flows stay
                // distinguishable in logs.
                ShareActions.logShareAction(fbUserSession12, threadSummary13, storyAction, shareToStoryHscrollButtonImplementation.entryPoint);
                return Unit.INSTANCE;
            case 37:
                ShareToTelegramHscrollButtonImplementation shareToTelegramHscrollButtonImplementation = (ShareToTelegramHscrollButtonImplementation) this.secondArg;
                ComponentContext2 componentContext28 = (ComponentContext2) this.firstArg;
                String str22 = shareToTelegramHscrollButtonImplementation.inviteLink;
                ThreadSummary threadSummary14 = shareToTelegramHscrollButtonImplementation.threadSummary;
                AnalyticsEventName analyticsEventName6;
                ThreadKey threadKey37;
                if (threadSummary14 != null && (threadKey37 = threadSummary14.threadKey) != null && threadKey37.isGroup()) {
                    analyticsEventName6 = AnalyticsEventName.GC_SHARE_TO_TELEGRAM;
                } else {
                    analyticsEventName6 = AnalyticsEventName.CM_SHARE_TO_TELEGRAM;
                }
                // Same flow as kind 35, with this kind's event names, package literal and redirect
                // label.
                String strA005 = InviteLinkActions.buildShareText(analyticsEventName6, str22);
                if (strA005 != null) {
                    FbUserSession fbUserSession13 = shareToTelegramHscrollButtonImplementation.fbUserSession;
                    ShareActions.shareToApp(componentContext28.androidContext, strA005, "org.telegram.messenger", false);
                    if (threadSummary14 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    ThreadKey threadKey17 = threadSummary14.threadKey;
                    if (threadKey17 != null && threadKey17.isGroup()) {
                        ThreadEventSender jhn7 = MessagingServices.threadEventSender(fbUserSession13);
                        sendThreadEvent(InterceptEvent.SHARE_TO_TELEGRAM, jhn7, threadKey17);
                    } else {
                        ShareActions.logShareAction(fbUserSession13, threadSummary14, "redirect_to_telegram", shareToTelegramHscrollButtonImplementation.entryPoint);
                    }
                }
                return Unit.INSTANCE;
            case 38:
                ShareToWhatsAppHscrollButtonImplementation shareToWhatsAppHscrollButtonImplementation = (ShareToWhatsAppHscrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession14 = shareToWhatsAppHscrollButtonImplementation.fbUserSession;
                ComponentContext2 componentContext29 = (ComponentContext2) this.firstArg;
                String str23 = shareToWhatsAppHscrollButtonImplementation.inviteLink;
                ThreadSummary threadSummary15 = shareToWhatsAppHscrollButtonImplementation.threadSummary;
                AnalyticsEventName analyticsEventName7;
                ThreadKey threadKey38;
                if (threadSummary15 != null && (threadKey38 = threadSummary15.threadKey) != null && threadKey38.isGroup()) {
                    analyticsEventName7 = AnalyticsEventName.GC_SHARE_TO_WHATSAPP;
                } else {
                    analyticsEventName7 = AnalyticsEventName.CM_SHARE_TO_WHATSAPP;
                }
                // Same flow as kind 34, with this kind's event names, package literal and redirect
                // label and true as the last shareToApp argument.
                String strA006 = InviteLinkActions.buildShareText(analyticsEventName7, str23);
                if (strA006 != null) {
                    ShareActions.shareToApp(componentContext29.androidContext, strA006, "com.lanvedor", true);
                    if (threadSummary15 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    ThreadKey threadKey19 = threadSummary15.threadKey;
                    if (threadKey19 != null && threadKey19.isGroup()) {
                        ThreadEventSender jhn8 = MessagingServices.threadEventSender(fbUserSession14);
                        sendThreadEvent(InterceptEvent.SHARE_TO_WHATSAPP, jhn8, threadKey19);
                    } else {
                        ShareActions.logShareAction(fbUserSession14, threadSummary15, "redirect_to_whatsapp", shareToWhatsAppHscrollButtonImplementation.entryPoint);
                    }
                }
                return Unit.INSTANCE;
            case 39:
                // Opens the channel list for a suggestion queue row; the navigation host is found
                // from the clicked view, so the tap must come from an attached view.
                ClickEvent clickEvent4 = DrawableFactory.getClickEvent(p0);
                SuggestionQueueRow ic2 = (SuggestionQueueRow) this.secondArg;
                FbUserSession fbUserSession15 = ic2.fbUserSession;
                SuggestionInsight ijg = ic2.insight;
                NavigationHost host3 = HostResolver.fromView(clickEvent4.getView());
                CommunityLogger communityLogger39 = SpacingFactory.communityLogger();
                long communityId39 = ijg.communityId;
                String communityIdString = String.valueOf(communityId39);
                long threadId39 = ijg.threadId;
                String threadIdString = String.valueOf(threadId39);
                // The tap is logged with the community and thread ids as decimal strings before
                // navigating, with the same surface label passed to the navigator.
                communityLogger39.logAction(fbUserSession15, new CommunityMessagingLoggerModel(null, null, communityIdString, threadIdString, null, null, "highlighted_insights", "channel_list", "render_chat_suggestion_queue", null, null, null));
                ChannelListNavigator.open(host3, ThreadFolder.COMMUNITY_FOLDER, "highlighted_insights", communityId39, threadId39, true);
                return Unit.INSTANCE;
            case 40:
                // Logs a view of the review queue upsell for the queue's thread id; p0 only has to
                // be non-null.
                NullChecks.checkNotNull(p0);
                CommunityLogger communityLoggerA0k = SpacingFactory.communityLogger();
                FbUserSession fbUserSession40 = (FbUserSession) this.firstArg;
                String queueThreadId = String.valueOf(((ReviewQueueRow) this.secondArg).queue.threadId);
                AnalyticsEventName channelListEvent = AnalyticsEventName.MESSENGER_COMMUNITY_MESSAGING_CHANNEL_LIST;
                communityLoggerA0k.logView(fbUserSession40, new CommunityMessagingLoggerModel(null, channelListEvent, null, queueThreadId, null, null, null, "channel_list", "view_review_queue_upsell", null, null, null));
                return Unit.INSTANCE;
            case 41:
                // The leave policy, asked with the summary in firstArg, decides between the
                // community leave dialog and the regular leave dialogs.
                LeaveChatImplementation leaveChatImplementation = (LeaveChatImplementation) this.secondArg;
                if (MessagingServices.leaveChatPolicy(leaveChatImplementation.policyProvider).requiresCommunityFlow(leaveChatImplementation.fbUserSession, (ThreadSummary) this.firstArg)) {
                    CommunityLeaveDialog jnf = (CommunityLeaveDialog) ServiceLocator5.getInstance(115880);
                    FbUserSession fbUserSession16 = leaveChatImplementation.fbUserSession;
                    FragmentManager fragmentManager2 = leaveChatImplementation.fragmentHost;
                    ThreadSummary threadSummary16 = leaveChatImplementation.chatState.threadSummary;
                    // The community dialog reads the summary from the implementation's chat state
                    // and throws if it is null, whereas the regular path below skips quietly.
                    if (threadSummary16 == null) {
                        throw CollectionFactory.newMissingValue();
                    }
                    jnf.show(fragmentManager2, fbUserSession16, new LeaveConfirmedCallback(leaveChatImplementation, 0), threadSummary16, null);
                } else {
                    ThreadSummary threadSummary17 = leaveChatImplementation.chatState.threadSummary;
                    if (threadSummary17 != null) {
                        LeaveChatDialogs jhp = (LeaveChatDialogs) LazyProvider4.getService(leaveChatImplementation.dialogsProvider);
                        Context context6 = leaveChatImplementation.context;
                        FbUserSession fbUserSession17 = leaveChatImplementation.fbUserSession;
                        LeaveChatDialogs.show(context6, leaveChatImplementation.fragmentHost, fbUserSession17, new MemberLeaveCallback(leaveChatImplementation, 0), jhp, new LeaveChatListener(leaveChatImplementation), threadSummary17, "thread_settings");
                    }
                }
                return Unit.INSTANCE;
            case 42:
                // Unmute flow: logs the initiation with admin-action extras taken from the
                // member's secondary data, then shows a confirmation dialog.
                UnmuteMemberFromGroupMenuItemImplementation unmuteMemberFromGroupMenuItemImplementation = (UnmuteMemberFromGroupMenuItemImplementation) this.secondArg;
                CommunityLogger communityLoggerA0k2 = SpacingFactory.communityLogger();
                ParcelableSecondaryData parcelableSecondaryData = unmuteMemberFromGroupMenuItemImplementation.memberState.secondaryData;
                String noValue = null;
                AdminActionsLoggingExtras adminActionsLoggingExtrasA0O;
                String str24;
                // Defaults apply when extras or their fields are missing: surface "profile_popup",
                // mechanism "remove_from_group_button", and an empty map for extras.
                if (parcelableSecondaryData != null) {
                    adminActionsLoggingExtrasA0O = MessagingServices.adminLoggingExtras(parcelableSecondaryData);
                    if (adminActionsLoggingExtrasA0O != null) {
                        str24 = adminActionsLoggingExtrasA0O.surface;
                        if (str24 == null) {
                            str24 = "profile_popup";
                        }
                    } else {
                        str24 = "profile_popup";
                    }
                } else {
                    adminActionsLoggingExtrasA0O = null;
                    str24 = "profile_popup";
                }
                String mechanism;
                if (adminActionsLoggingExtrasA0O == null || (mechanism = adminActionsLoggingExtrasA0O.mechanism) == null) {
                    mechanism = "remove_from_group_button";
                }
                String parentMechanism;
                // The parent mechanism falls back to the extras' own mechanism, fetched again from
                // the secondary data, and is null only when no extras exist at all. For example,
                // extras with mechanism "menu" and no parent mechanism log "menu" for both fields.
                if (adminActionsLoggingExtrasA0O == null || (parentMechanism = adminActionsLoggingExtrasA0O.parentMechanism) == null) {
                    if (parcelableSecondaryData != null) {
                        AdminActionsLoggingExtras adminActionsLoggingExtrasA0O2 = MessagingServices.adminLoggingExtras(parcelableSecondaryData);
                        if (adminActionsLoggingExtrasA0O2 != null) {
                            parentMechanism = adminActionsLoggingExtrasA0O2.mechanism;
                        } else {
                            parentMechanism = null;
                        }
                    } else {
                        parentMechanism = null;
                    }
                }
                Map map;
                if (adminActionsLoggingExtrasA0O == null || (map = adminActionsLoggingExtrasA0O.extras) == null) {
                    map = MapFactory2.newHashMap();
                }
                FbUserSession fbUserSession42 = unmuteMemberFromGroupMenuItemImplementation.fbUserSession;
                String communityIdString42 = String.valueOf(unmuteMemberFromGroupMenuItemImplementation.communityId);
                Long memberId42 = unmuteMemberFromGroupMenuItemImplementation.memberId;
                // A null member id is logged as null rather than as the string "null".
                String memberIdString = memberId42 != null ? ProviderFactory.toStringValue(memberId42) : noValue;
                String memberKeyString = unmuteMemberFromGroupMenuItemImplementation.member.idString;
                String groupIdString = String.valueOf(unmuteMemberFromGroupMenuItemImplementation.groupId);
                communityLoggerA0k2.logAction(fbUserSession42, new CommunityMessagingLoggerModel(null, null, communityIdString42, groupIdString, memberIdString, memberKeyString, mechanism, str24, "unsuspend_community_member_initiated", parentMechanism, null, map));
                // The mutation is built before the dialog is shown, so the confirm listener,
                // created with code 4, the value in firstArg and the implementation, can run it
                // without another lookup.
                UnmuteMemberMutation jUpA00 = UnmuteMemberMutation.create(unmuteMemberFromGroupMenuItemImplementation.mutationProvider);
                DialogImpressionTracker.track(unmuteMemberFromGroupMenuItemImplementation.dialogTracker, "unmute_from_group_user_dialog");
                DialogBuilder tc2 = AlertDialogFactory.create(unmuteMemberFromGroupMenuItemImplementation.context, unmuteMemberFromGroupMenuItemImplementation.colorScheme);
                tc2.setTitle(unmuteMemberFromGroupMenuItemImplementation.context.getResources().getString(2132039151));
                ThreadSettingsHelpers.setMessage(unmuteMemberFromGroupMenuItemImplementation.context.getResources(), tc2, 2132039150);
                Object p09 = this.firstArg;
                tc2.setPositiveButton(new ConfirmUnmuteListener(4, p09, jUpA00, unmuteMemberFromGroupMenuItemImplementation), 2132039149);
                tc2.setNegativeButton(DismissClickListener.INSTANCE, 2132039148);
                DialogHelper.show(tc2);
                return Unit.INSTANCE;
            case 43:
                // Runs the menu items update on the context's main executor with the boolean from
                // p0, so the update happens on the main thread regardless of the caller's thread.
                boolean zA1U43 = CollectionFactory.toBoolean(p0);
                PersistentMenuState jBr = (PersistentMenuState) this.firstArg;
                Executor mainExecutor = jBr.context.getMainExecutor();
                P2BPersistentMenuItemRepositoryImpl repositoryImpl = (P2BPersistentMenuItemRepositoryImpl) this.secondArg;
                mainExecutor.execute(new MenuItemsUpdateTask(jBr, repositoryImpl, zA1U43));
                return Unit.INSTANCE;
            case 44:
                GraphQLResult2 queryResult = (GraphQLResult2) p0;
                ImmutableList users;
                try {
                    List userNodes;
                    // A null result or null data counts as an empty user list instead of failing.
                    if (queryResult == null || (userNodes = (List) queryResult.getData()) == null) {
                        userNodes = ImmutableList.of();
                    }
                    // firstArg holds the expected user count; a mismatch is soft-reported but the
                    // users that did arrive are still returned. Expecting 3 and receiving 2
                    // reports once and returns two users.
                    if (DrawableFactory.intValue(this.firstArg) != userNodes.size()) {
                        ContactPickerUserFetcher fetcher = (ContactPickerUserFetcher) this.secondArg;
                        CallerContext callerContext = ContactPickerUserFetcher.CALLER_CONTEXT;
                        LazyProvider4.getErrorReporter(fetcher.errorReporterProvider).softReport("ContactPickerUserFetcher_fetchUserFailure", "The GraphQL fetch returned a different number of users.");
                    }
                    ImmutableList.Builder immutableListBuilderA0q = PlatformFactory.newListBuilder();
                    // Each node becomes a user through UserFactory after the factory provider is
                    // loaded, and the built list keeps the query's order.
                    for (UserNode userNode : (List<UserNode>) userNodes) {
                        ContactPickerUserFetcher fetcher = (ContactPickerUserFetcher) this.secondArg;
                        CallerContext callerContext = ContactPickerUserFetcher.CALLER_CONTEXT;
                        LazyProvider4.ensureLoaded(fetcher.userFactoryProvider);
                        immutableListBuilderA0q.add(UserFactory.fromNode(userNode));
                    }
                    users = immutableListBuilderA0q.build();
                } catch (CancellationException unused) {
                    return ImmutableList.of();
                }
                NullChecks.checkNotNullExpression(users);
                return users;
            case 45:
                FbUserSession fbUserSession45 = ((LoggerFlushTrigger) this.secondArg).fbUserSession;
                // The logger service instance doubles as the lock, so these flushes exclude any
                // other code that synchronizes on the same logger.
                Object lock = ServiceLocator.getService(fbUserSession45, 115934);
                CommunityEventLogger jge = (CommunityEventLogger) lock;
                synchronized (lock) {
                    SparseBuffer chatImpressions = jge.chatImpressions;
                    int i5 = chatImpressions.size();
                    // Every buffered chat impression is visited, but only sampled events are
                    // logged; the buffer is cleared afterwards either way, so unsampled
                    // impressions are dropped.
                    for (int i6 = 0; i6 < i5; i6++) {
                        AnalyticsEvent5 analyticsEvent5A08 = CommunityHelpers.communityEvent(jge.eventFactory);
                        if (AnalyticsEvent2.isSampled(analyticsEvent5A08)) {
                            ChatImpression chatImpression = (ChatImpression) chatImpressions.get(i6);
                            CommunityEventLogger.logChatImpression(analyticsEvent5A08, ImpressionSurface.COMMUNITY_CHAT, chatImpression);
                        }
                    }
                    chatImpressions.clear();
                }
                // Community impressions are flushed in a second synchronized block, so the lock is
                // released between the two buffers; this block builds its events from the session
                // instead of the logger's event factory.
                synchronized (lock) {
                    SparseBuffer communityImpressions = jge.communityImpressions;
                    int i7 = communityImpressions.size();
                    for (int i8 = 0; i8 < i7; i8++) {
                        AnalyticsEvent5 analyticsEvent5A082 = CommunityHelpers.communityEvent(fbUserSession45);
                        if (AnalyticsEvent2.isSampled(analyticsEvent5A082)) {
                            CommunityEventLogger.logCommunityImpression(analyticsEvent5A082, ImpressionSurface.COMMUNITY, (CommunityImpression) communityImpressions.get(i8));
                        }
                    }
                    communityImpressions.clear();
                }
                return Unit.INSTANCE;
            case 46:
                // Shows a tooltip with the text in p0 on the view in secondArg, using the context
                // in firstArg; a null view skips it, but a null text stops at the check.
                String str27 = (String) p0;
                Context context46 = (Context) this.firstArg;
                NullChecks.checkNotNullExpression(str27);
                View view3 = (View) this.secondArg;
                if (view3 != null) {
                    MigColorScheme scheme4 = BooleanUtils2.getColorScheme();
                    MessagingServices.tooltipController(context46).show(view3, scheme4, str27);
                }
                return Unit.INSTANCE;
            case 47:
                PendingUpdateHolder jn8 = (PendingUpdateHolder) this.secondArg;
                // Applies the held pending update to the state holder once, then clears it, so
                // repeated invocations are no-ops until a new pending update is set.
                PendingUpdate pendingUpdate = jn8.pendingUpdate;
                if (pendingUpdate != null) {
                    ((MutableStateHolder2) this.firstArg).update(StateLambda.create(pendingUpdate, 110));
                    jn8.pendingUpdate = null;
                }
                return Unit.INSTANCE;
            case 48:
                // Kinds 48, 49 and 50 all forward the click through dispatchClick with this
                // router's holder.
                dispatchClick(p0, this);
                return Unit.INSTANCE;
            case 49:
                dispatchClick(p0, this);
                return Unit.INSTANCE;
            case 50:
                dispatchClick(p0, this);
                return Unit.INSTANCE;
            case 51:
                ((SelectionRow) this.secondArg).onSelected.invoke(DrawableFactory.asArgument(this.firstArg));
                return Unit.INSTANCE;
            case 52:
                // The boolean from p0 is posted to the main thread with the bottom sheet and the
                // value in firstArg, so the save result is applied on the main thread.
                boolean zA1U = CollectionFactory.toBoolean(p0);
                Handler handlerA07 = CollectionFactory.newMainHandler();
                ButtonNode1 h = (ButtonNode1) this.firstArg;
                BrireNexSavesBottomSheet brireNexSavesBottomSheet = (BrireNexSavesBottomSheet) this.secondArg;
                handlerA07.post(new SaveResultTask(brireNexSavesBottomSheet, h, zA1U));
                return Unit.INSTANCE;
            case 53:
                // Requests the range for the key's canonical id, delivering to the callback in
                // firstArg.
                ThreadKey recipient2 = (ThreadKey) p0;
                NullChecks.checkNotNull(recipient2);
                ThreadRangeLoader ji1 = (ThreadRangeLoader) this.secondArg;
                long canonicalId53 = recipient2.getCanonicalId();
                ThreadRangeLoader.requestRangeWithCallback(ji1, (Function1) this.firstArg, canonicalId53);
                return Unit.INSTANCE;
            case 54:
                ThreadKey recipient3 = (ThreadKey) p0;
                NullChecks.checkNotNull(recipient3);
                // Opening is done by a task on the opener's executor, using a helper injected
                // through TraceUtils, so invoke returns before the thread opens.
                ThreadOpener j5q = (ThreadOpener) this.secondArg;
                ThreadOpenHelper hjM = (ThreadOpenHelper) TraceUtils.injectService(j5q.injector, 115324);
                Executor executor54 = LazyProvider4.getExecutor(j5q.executorProvider);
                FbUserSession fbUserSession54 = (FbUserSession) this.firstArg;
                executor54.execute(new OpenThreadTask(fbUserSession54, recipient3, hjM));
                return Unit.INSTANCE;
            case 55:
                // Logs a one-pixel impression of the friend request response sheet, with the
                // lazily resolved state's surface, only when the event is sampled.
                FriendRequestSheetState jmq = (FriendRequestSheetState) LazyProvider4.getLazy(this.firstArg);
                FbUserSession fbUserSession18 = ((FriendRequestSheetSpec) this.secondArg).fbUserSession;
                NullChecks.checkNotNull(fbUserSession18);
                AnalyticsEvent2 friendingEvent = MessagingServices.eventLogger(fbUserSession18);
                if (friendingEvent.isSampled()) {
                    FriendingExtras hqR = new FriendingExtras(0);
                    ListUtils.setSurface(FriendingSurface.FRIEND_REQUEST_RESPONSE_SHEET, hqR);
                    friendingEvent.setEnumValue(FriendingEventType.ONE_PX_IMPRESSION, "event_type");
                    friendingEvent.setStringValue(jmq.surface, "surface");
                    ThreadSettingsHelpers.logWithExtras(friendingEvent, hqR);
                }
                return Unit.INSTANCE;
            case 56:
                GameCardSpec igS = (GameCardSpec) this.secondArg;
                FbUserSession fbUserSession19 = igS.fbUserSession;
                GameNode kbO2 = igS.game;
                // This first getId result is discarded; the id is read again below for the log
                // call.
                kbO2.getId();
                int i9 = igS.position;
                ServiceLocator5.getInstance(116187);
                Integer firstOrdinal = EnumOrdinals.FIRST;
                Integer secondOrdinal = EnumOrdinals.SECOND;
                // Logs a game impression with the card's position and the game id.
                String gameId56 = kbO2.getId();
                GameLogger.logImpression(fbUserSession19, firstOrdinal, secondOrdinal, i9, gameId56);
                return Unit.INSTANCE;
            case 57:
                GameCardSpec igS2 = (GameCardSpec) this.secondArg;
                ComponentContext4 componentContext4A = (ComponentContext4) this.firstArg;
                FbUserSession fbUserSession20 = igS2.fbUserSession;
                GameNode kbO3 = igS2.game;
                int i10 = igS2.position;
                String str28 = igS2.threadId;
                // Launches the game activity for the held card; a null game does nothing.
                if (kbO3 != null) {
                    GameInfo kbNBgy = kbO3.getGameInfo();
                    if (kbNBgy != null) {
                        GameSettings kc4 = kbNBgy.getSettings();
                        // A blocked game returns before the impression is logged, so blocked games
                        // produce neither a log nor a launch.
                        if (kc4 != null && kc4.isBlocked()) {
                            return Unit.INSTANCE;
                        }
                    }
                    ServiceLocator5.getInstance(116187);
                    Integer num2 = EnumOrdinals.FIRST;
                    String gameId57 = kbO3.getId();
                    GameLogger.logImpression(fbUserSession20, num2, num2, i10, gameId57);
                    PlayStyle playStyle = null;
                    // The activity class comes from the game surface configuration, so the same
                    // tap may open different activities depending on that service.
                    Class clsA00 = GameActivityResolver.activityClassFor((GameSurfaceConfig) ServiceLocator3.getService(83503));
                    Context context7 = componentContext4A.baseContext.androidContext;
                    Intent intentA0I = ListUtils.newIntent(context7, clsA00);
                    intentA0I.putExtra(StringTable8.get(489), "MESSENGER_DISCOVERY");
                    intentA0I.putExtra("app_id", kbO3.getId());
                    intentA0I.putExtra(StringTable3.get(307), str28);
                    LaunchSource launchSource = LaunchSource.THREAD;
                    intentA0I.putExtra(StringTable8.get(100), launchSource);
                    // The e2ee source string is used only when the card is end-to-end encrypted
                    // and the mobile-config value is on; otherwise the regular thread source is
                    // sent.
                    intentA0I.putExtra("source", igS2.isE2ee && ListUtils.getBoolean(MobileConfigProvider.get(), 36317375872315361L) ? "messenger~e2ee_chat_thread~composer" : "messenger~chat_thread~composer");
                    GameInfo kbNBgy2 = kbO3.getGameInfo();
                    if (kbNBgy2 != null) {
                        GameSettings kc4B = kbNBgy2.getSettings();
                        // The play style extra is added only when the settings carry a non-null
                        // play style; the value is sent as its string form.
                        if (kc4B != null && kc4B.getPlayStyle() != null) {
                            GameInfo kbNBgy3 = kbO3.getGameInfo();
                            if (kbNBgy3 != null) {
                                GameSettings kc4D = kbNBgy3.getSettings();
                                if (kc4D != null) {
                                    playStyle = kc4D.getPlayStyle();
                                }
                            }
                            intentA0I.putExtra("play_style", String.valueOf(playStyle));
                        }
                    }
                    // A negative requested orientation means none is set, so the extra is omitted
                    // and the activity keeps its default.
                    if (GameActivityResolver.requestedOrientation >= 0) {
                        intentA0I.putExtra(StringTable8.get(210), GameActivityResolver.requestedOrientation);
                    }
                    ThreadHelpers.startActivity(context7, intentA0I);
                }
                return Unit.INSTANCE;
            case 58:
                // Logs a game prompt action for the held session with two fixed ordinals.
                FbUserSession fbUserSession21 = ((GamePromptSpec) this.secondArg).fbUserSession;
                ((GameLogger) ServiceLocator5.getInstance(116187)).logAction(fbUserSession21, EnumOrdinals.SECOND, EnumOrdinals.THIRTEENTH);
                return Unit.INSTANCE;
            case 59:
                GamePromptSpec idl = (GamePromptSpec) this.secondArg;
                FbUserSession fbUserSession22 = idl.fbUserSession;
                Function0 onDismissCallback = idl.onDismiss;
                GameLogger jbX2 = (GameLogger) ServiceLocator5.getInstance(116187);
                Integer num4 = EnumOrdinals.SECOND;
                // The dismissal is logged before the optional dismiss callback runs, so it is
                // recorded even if the callback throws.
                jbX2.logAction(fbUserSession22, num4, num4);
                if (onDismissCallback != null) {
                    onDismissCallback.invoke();
                }
                return Unit.INSTANCE;
            case 60:
                // Launches the held game through the launcher lazily resolved from firstArg, for
                // the discovery surface, passing the entry's game and context ids.
                GameLaunchSpec ihB = (GameLaunchSpec) this.secondArg;
                FbUserSession fbUserSession23 = ihB.fbUserSession;
                GameLauncher sp = (GameLauncher) LazyProvider4.getLazy(this.firstArg);
                GameEntry iXt = ihB.entry;
                String str29 = iXt.gameId;
                LaunchSurface launchSurface = LaunchSurface.MESSENGER_DISCOVERY;
                GameLauncher.launch(GamePlatform.QUICKSILVER, launchSurface, fbUserSession23, sp, null, str29, null, iXt.contextId, null);
                return Unit.INSTANCE;
            case 61:
                Object promptTarget = this.secondArg;
                // Shows a permission prompt in the resolved context whose callback wraps secondArg
                // with code 2.
                Context context8 = DrawableFactory.getContext(this.firstArg);
                Integer num5 = EnumOrdinals.TWENTY_FOURTH;
                PermissionPrompts.show(context8, new PromptCallback(promptTarget, 2), num5);
                return Unit.INSTANCE;
            case 62:
                // Shows a prompt with the callback and prompt type stored in the held spec.
                PromptSpec icu = (PromptSpec) this.secondArg;
                Context context9 = DrawableFactory.getContext(this.firstArg);
                Integer promptType = icu.promptType;
                PermissionPrompts.show(context9, icu.callback, promptType);
                return Unit.INSTANCE;
            case 63:
                // Maps an invite-link query result to one outcome object. The order is: a
                // link-level error, then request errors, then missing data, then success; a null
                // result skips to "no data" at the end.
                GraphQLResult result = (GraphQLResult) p0;
                Integer noCode = null;
                if (result != null) {
                    InviteLinkQueryData kul = (InviteLinkQueryData) ((BaseGraphQLResult) result).data;
                    InviteLinkError linkError;
                    InviteLinkNode inviteLinkNode;
                    if (kul != null && (inviteLinkNode = kul.getInviteLink()) != null) {
                        linkError = inviteLinkNode.getError();
                    } else {
                        linkError = null;
                    }
                    List list4 = result.errors;
                    int size = list4 != null ? list4.size() : 0;
                    // A link-level error wins over everything else. Its message falls back to the
                    // title and then to "", and its code is set only when hasCode reports one.
                    if (linkError != null) {
                        String errorMessage = linkError.getMessage();
                        if (errorMessage == null) {
                            errorMessage = linkError.getTitle();
                            if (errorMessage == null) {
                                errorMessage = "";
                            }
                        }
                        Integer errorCode = linkError.hasCode() ? Integer.valueOf(linkError.getCode()) : noCode;
                        String errorTitle = linkError.getTitle();
                        String rawMessage = linkError.getMessage();
                        return new InviteLinkErrorResult(errorMessage, errorTitle, rawMessage, errorCode);
                    }
                    // Request errors are returned only when the data lacks an invite link with a
                    // thread; data that has a thread despite errors still continues to success.
                    // Two errors plus a thread, for example, yields success.
                    if (size > 0) {
                        if (kul == null) {
                            return InviteLinkResults.fromErrors(list4);
                        }
                        InviteLinkNode kaKD2s = kul.getInviteLink();
                        if (kaKD2s == null || kaKD2s.getThread() == null) {
                            return InviteLinkResults.fromErrors(list4);
                        }
                    } else if (kul == null) {
                        return new InviteLinkFailure("no data");
                    }
                    InviteLinkNode kaKD2s2 = kul.getInviteLink();
                    if (kaKD2s2 != null) {
                        InviteThreadNode kd2BH6 = kaKD2s2.getThread();
                        if (kd2BH6 != null) {
                            ThreadKeyNode kukCkw = kd2BH6.getThreadKeyNode();
                            ThreadKey invitableThreadKey;
                            if (kukCkw != null) {
                                String threadFbid = kukCkw.getThreadFbid();
                                if (threadFbid != null) {
                                    // The fbid must be numeric, because Long.parseLong throws on
                                    // anything else; a missing key node or fbid leaves the key
                                    // null.
                                    long parsedFbid = Long.parseLong(threadFbid);
                                    InviteThreadType threadType1 = kd2BH6.getThreadType();
                                    // Broadcast threads get a broadcast key and every other thread
                                    // type, including a null type, gets a public-chat key.
                                    if ("DISCOVERABLE_PUBLIC_CHAT".equals(threadType1 != null ? threadType1.name() : null)) {
                                        invitableThreadKey = ThreadKey.ofPublicChat(parsedFbid);
                                    } else {
                                        InviteThreadType threadType2 = kd2BH6.getThreadType();
                                        invitableThreadKey = "DISCOVERABLE_PUBLIC_BROADCAST_CHAT".equals(threadType2 != null ? threadType2.name() : null)
                                                ? ThreadKey.ofBroadcastChat(parsedFbid)
                                                : ThreadKey.ofPublicChat(parsedFbid);
                                    }
                                } else {
                                    invitableThreadKey = null;
                                }
                            } else {
                                invitableThreadKey = null;
                            }
                            boolean defaultPreview = false;
                            Uri uri2 = null;
                            boolean isMember = false;
                            HashSet hashSetA12 = CollectionFactory.newHashSet();
                            String description = "";
                            long jBkV = kd2BH6.getMemberCount();
                            String strBlP = kd2BH6.getThreadName();
                            if (strBlP == null) {
                                strBlP = "";
                            }
                            InviteThreadType ixKBlS = kd2BH6.getThreadType();
                            boolean isFriendsAndFamily = "FRIEND_AND_FAMILY".equals(ixKBlS != null ? ixKBlS.name() : null);
                            boolean canJoinWithKey = false;
                            InviteAudience iwv = null;
                            // The friends-and-family type maps straight to its audience; any other
                            // type takes the audience constant whose name equals the type name, or
                            // NOT_APPLICABLE when none matches.
                            if (!isFriendsAndFamily) {
                                InviteAudience[] iwvs = InviteAudience.values();
                                int audienceCount = iwvs.length;
                                for (int i11 = 0; i11 < audienceCount; i11++) {
                                    InviteAudience candidate = iwvs[i11];
                                    InviteThreadType threadType3 = kd2BH6.getThreadType();
                                    String threadTypeName = threadType3 != null ? threadType3.name() : null;
                                    if (candidate.name().equals(threadTypeName)) {
                                        iwv = candidate;
                                        break;
                                    }
                                }
                                if (iwv == null) {
                                    iwv = InviteAudience.NOT_APPLICABLE;
                                }
                            } else {
                                iwv = InviteAudience.FRIENDS_AND_FAMILY;
                            }
                            int capacity = kd2BH6.getCapacity();
                            String strCnK = kd2BH6.getDescription();
                            if (strCnK != null) {
                                description = strCnK;
                            }
                            String strBAM = kd2BH6.getCreatorName();
                            String strBjF = kd2BH6.getCommunityName();
                            String strBJH = kd2BH6.getEmoji();
                            CommunityNode kaJBla = kd2BH6.getCommunity();
                            // A missing community gives community id 0 and a null owner name.
                            long jCcz = kaJBla != null ? kaJBla.getFbid() : 0L;
                            CommunityNode kaJBla2 = kd2BH6.getCommunity();
                            String ownerName;
                            OwnerNode kujBPm;
                            if (kaJBla2 != null && (kujBPm = kaJBla2.getOwner()) != null) {
                                ownerName = kujBPm.getName();
                            } else {
                                ownerName = null;
                            }
                            ThreadStatusValue statusValue = kd2BH6.getStatus();
                            ThreadStatus threadStatus;
                            int iOrdinal2;
                            // Only status ordinal 2 maps to PAUSED; ordinal 0, any other ordinal
                            // and a null status map to NORMAL.
                            if (statusValue != null && (iOrdinal2 = statusValue.ordinal()) != 0 && iOrdinal2 == 2) {
                                threadStatus = ThreadStatus.PAUSED;
                            } else {
                                threadStatus = ThreadStatus.NORMAL;
                            }
                            HashSet fieldSet = SetHelpers.withEntry("threadStatus", hashSetA12, hashSetA12);
                            if (kd2BH6.isMember()) {
                                isMember = kd2BH6.isMember();
                            }
                            ThreadKeyNode kukCkw3 = kd2BH6.getThreadKeyNode();
                            long j6;
                            String fbidString;
                            if (kukCkw3 != null && (fbidString = kukCkw3.getThreadFbid()) != null) {
                                j6 = Long.parseLong(fbidString);
                            } else {
                                j6 = -1L;
                            }
                            // Both branches of the condition read needsApproval, so the flag is
                            // the thread's needs-approval value whatever canJoin and the key show.
                            boolean zDPP = !kd2BH6.canJoin() && !kd2BH6.needsApproval() || j6 == -1L ? kd2BH6.needsApproval()
                                    : kd2BH6.needsApproval();
                            ImageNode kuiBeQ = kd2BH6.getImage();
                            if (kuiBeQ != null) {
                                String uri = kuiBeQ.getUri();
                                // An empty URI string stays null, and a URI whose parse throws a
                                // security or unsupported-operation exception is dropped quietly,
                                // so a bad image never blocks the preview.
                                if (uri != null && uri.length() != 0) {
                                    try {
                                        uri2 = UriParser.parse(uri);
                                    } catch (SecurityException | UnsupportedOperationException unused2) {
                                    }
                                }
                            }
                            boolean zB4P = kd2BH6.canPreview() ? kd2BH6.canPreview() : defaultPreview;
                            boolean zCRx = kd2BH6.isVerified();
                            // Joining with a key needs both the join permission and a thread key
                            // node.
                            boolean z6 = kd2BH6.canJoin() && kd2BH6.getThreadKeyNode() != null ? true : canJoinWithKey;
                            GroupInviteLinkData groupInviteLinkData = new GroupInviteLinkData(uri2, iwv, invitableThreadKey, threadStatus,
                                    null, strBAM, null, strBJH, ownerName, strBjF, null, strBlP, null, description, fieldSet, capacity, jCcz,
                                    jBkV, zB4P, z6, false, zDPP, isMember, zCRx);
                            // The success wrapper carries the built data object.
                            InviteLinkSuccess iis = new InviteLinkSuccess();
                            iis.data = groupInviteLinkData;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return iis;
                        }
                    }
                }
                // Reached for a null result, a missing invite link or a link without a thread.
                return new InviteLinkFailure("no data");
            case 64:
                // Selecting the day that is already selected deselects it: the state is copied
                // with 0 as the selected day and selectDay is not called.
                HomebaseCalendarViewModel homebaseCalendarViewModel = ((CalendarDaySpec) this.secondArg).viewModel;
                long l5 = ((CalendarDay) this.firstArg).dayStart;
                MutableStateFlow stateFlowHolder = homebaseCalendarViewModel.calendarState;
                if (l5 == ViewModelAccess.currentCalendarState(stateFlowHolder).selectedDay) {
                    Object value2;
                    // The compare-and-set loop re-reads the state on each try, so a concurrent
                    // update made between read and write is kept rather than overwritten.
                    while (!stateFlowHolder.compareAndSet(value2 = stateFlowHolder.getValue(), CalendarUiState.copy((CalendarUiState) value2, 65501, 0L))) {
                    }
                    return Unit.INSTANCE;
                }
                Object value3;
                // Any other day becomes selected in the state first, and then the view model
                // selects it.
                while (!stateFlowHolder.compareAndSet(value3 = stateFlowHolder.getValue(), CalendarUiState.copy((CalendarUiState) value3, 65500, l5))) {
                }
                HomebaseCalendarViewModel.selectDay(homebaseCalendarViewModel, l5);
                return Unit.INSTANCE;
            case 65:
                ((SourceHolder) this.secondArg).callback.invoke(DrawableFactory.asArgument(this.firstArg));
                return Unit.INSTANCE;
            case 66:
                ((MutableStateHolder2) this.firstArg).update(Updater.of(this.secondArg, 20));
                return Unit.INSTANCE;
            case 67:
                ((MutableStateHolder2) this.firstArg).update(Updater.of(this.secondArg, 21));
                return Unit.INSTANCE;
            case 68:
                // Computes invitee changes between the edited event and the draft in p0: removed
                // ids are old minus new and added ids are new minus old. Old {a, b} and new {b, c}
                // give removed [a] and added [c].
                EventDraft dzo = (EventDraft) p0;
                NullChecks.checkNotNull(dzo);
                ViewModel modelA0A = ViewModelAccess.getViewModel(((CalendarEventEditor) this.secondArg).viewModelProvider);
                CalendarEvent dyr = ((EditCalendarEventIntent) (CalendarIntent) this.firstArg).event;
                NullChecks.checkNotNull(dyr);
                List list5 = dyr.invitees;
                AbstractCollection abstractCollectionCreateCollection = ListCopier2.createCollection(list5);
                for (Invitee bzn : (List<Invitee>) list5) {
                    abstractCollectionCreateCollection.add(bzn.id);
                }
                java.util.Set set2 = ListUtils2.toSet(abstractCollectionCreateCollection);
                java.util.Set set3 = dzo.inviteeIds;
                List list6 = ListUtils2.toList(ListUtils.difference(set2, set3));
                List list7 = ListUtils2.toList(ListUtils.difference(set3, set2));
                CoroutineScope viewModelScope68 = ViewModelKt.getViewModelScope(modelA0A);
                // The update job runs in the view model's scope, so it is cancelled with the view
                // model rather than with the calling screen.
                CoroutineLauncher2.launch(new UpdateInviteesJob(list6, list7, modelA0A, dyr, dzo, null, 5), viewModelScope68);
                return Unit.INSTANCE;
            case 69:
                // Cancels the edited event through a job in the view model's scope, passing the
                // boolean from p0 along.
                boolean zA1U2 = CollectionFactory.toBoolean(p0);
                ViewModel modelA0A2 = ViewModelAccess.getViewModel(((CalendarEventEditor) this.secondArg).viewModelProvider);
                CalendarEvent dyr2 = ((EditCalendarEventIntent) (CalendarIntent) this.firstArg).event;
                NullChecks.checkNotNull(dyr2);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(modelA0A2);
                CoroutineLauncher2.launch(new CancelEventJob(dyr2, modelA0A2, null, 3, zA1U2), viewModelScope);
                return Unit.INSTANCE;
            case 70:
                HomebaseCalendarViewModel homebaseCalendarViewModel2 = ((CalendarScreenSpec) this.secondArg).viewModel;
                long l6 = ((ToggleDayAction) this.firstArg).day;
                MutableStateFlow stateFlowHolder2 = homebaseCalendarViewModel2.calendarState;
                Object expectedState;
                CalendarUiState zl;
                java.util.Set mutableSet;
                // Toggles the day in firstArg in the expanded set: add fails only when the day is
                // present, and then it is removed. The loop retries from a fresh read until
                // compareAndSet succeeds.
                do {
                    Object value4;
                    expectedState = value4 = stateFlowHolder2.getValue();
                    zl = (CalendarUiState) value4;
                    mutableSet = ListUtils2.toMutableSet(zl.expandedDays);
                    Long boxedDay = l6;
                    if (!mutableSet.add(boxedDay)) {
                        mutableSet.remove(boxedDay);
                    }
                } while (!stateFlowHolder2.compareAndSet(expectedState,
                        CalendarUiState.copyWith(zl, null, null, null, null, ListUtils2.toSet(mutableSet), null, null, 0, 65407, 0L, 0L,
                        0L, false, false)));
                return Unit.INSTANCE;
            case 71:
                HomebaseCalendarViewModel homebaseCalendarViewModel3 = ((CalendarScreenSpec) this.secondArg).viewModel;
                // Emits an edit intent for the row's event through the view model's effects; the
                // event must be non-null.
                CalendarEvent dyr3 = ((EventRow) this.firstArg).event;
                NullChecks.checkNotNull(dyr3);
                AuthSession c5 = homebaseCalendarViewModel3.effects;
                EditCalendarEventIntent editIntent = new EditCalendarEventIntent();
                editIntent.event = dyr3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                c5.emit(editIntent);
                return Unit.INSTANCE;
            case 72:
                ((ToggleRow) this.secondArg).onClick.invoke(this.firstArg);
                return Unit.INSTANCE;
            case 73:
                ((ChipRow) this.secondArg).onClick.invoke(this.firstArg);
                return Unit.INSTANCE;
            case 74:
                HomebaseDashboardViewModel homebaseDashboardViewModel = ((DashboardHolder) this.secondArg).viewModel;
                ListDraft iar = (ListDraft) this.firstArg;
                NullChecks.checkNotNull(iar);
                // A draft without a list id does nothing; otherwise an open-list intent with the
                // current members and the shared flag is dispatched.
                String str31 = iar.listId;
                if (str31 != null) {
                    List members74 = HomebaseDashboardViewModel.currentMembers(homebaseDashboardViewModel);
                    boolean shared74 = iar.isShared();
                    OpenListIntent ijD = new OpenListIntent();
                    ijD.listId = str31;
                    ijD.members = members74;
                    ijD.shared = shared74;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    HomebaseDashboardViewModel.dispatch(ijD, homebaseDashboardViewModel);
                }
                return Unit.INSTANCE;
            case 75:
                ((DashboardHolder) this.secondArg).onItemAction.invoke(this.firstArg, "add", null);
                return Unit.INSTANCE;
            case 76:
                HomebaseDashboardViewModel homebaseDashboardViewModel2 = ((DashboardHolder) this.secondArg).viewModel;
                ListDraft iar2 = (ListDraft) this.firstArg;
                NullChecks.checkNotNull(iar2);
                String str32 = iar2.itemId;
                // A draft without an item id does nothing; otherwise an open-item intent with the
                // list's id, title, attachments, members and shared flag is dispatched.
                if (str32 != null) {
                    List members76 = HomebaseDashboardViewModel.currentMembers(homebaseDashboardViewModel2);
                    String listId76 = iar2.listId;
                    String title76 = iar2.title;
                    List attachments76 = iar2.attachments;
                    boolean shared76 = iar2.isShared();
                    HomebaseDashboardViewModel.dispatch(new OpenListItemIntent(null, str32, listId76, title76, members76, attachments76, shared76), homebaseDashboardViewModel2);
                }
                return Unit.INSTANCE;
            case 77:
                ((DashboardHolder) this.secondArg).onItemAction.invoke(this.firstArg, "see_all", null);
                return Unit.INSTANCE;
            case 78:
                // Dismisses a banner, only when the dashboard is loaded and its banner has the
                // kind in firstArg.
                HomebaseDashboardViewModel homebaseDashboardViewModel3 = ((DashboardHolder) this.secondArg).viewModel;
                DashboardAction bannerKind = (DashboardAction) this.firstArg;
                NullChecks.checkNotNull(bannerKind);
                MutableStateFlow stateFlowHolder3 = homebaseDashboardViewModel3.dashboardState;
                Object currentValue78 = stateFlowHolder3.getValue();
                if (currentValue78 instanceof DashboardLoaded) {
                    DashboardLoaded ijO = (DashboardLoaded) currentValue78;
                    if (ijO != null) {
                        BannerState aio = ijO.banner;
                        if (aio != null && aio.getKind() == bannerKind) {
                            BannerDismissStore jb2 = homebaseDashboardViewModel3.bannerStore;
                            String str33 = ijO.household.fbid;
                            NullChecks.checkNotNull(str33);
                            PrefsEditor2 editor78 = LazyProvider4.edit(jb2.prefsProvider);
                            // Persists the dismissal under a key for the banner kind and
                            // household, storing 259200000 added to the clock provider's current
                            // value; a current value of 1000 stores 259201000.
                            editor78.putLong(BannerDismissStore.dismissKey(jb2, bannerKind, str33), LazyProvider4.now(jb2.clockProvider) + 259200000L);
                            editor78.commit();
                            Object expected78;
                            DashboardState jEw;
                            // The retry loop re-reads the state and adds the kind to the dismissed
                            // set only while the same banner is still shown; otherwise the value
                            // read is written back unchanged.
                            do {
                                Object value5;
                                expected78 = value5 = stateFlowHolder3.getValue();
                                jEw = (DashboardState) value5;
                                if (jEw instanceof DashboardLoaded) {
                                    DashboardLoaded loaded78 = (DashboardLoaded) jEw;
                                    BannerState aio2 = loaded78.banner;
                                    if (aio2 != null && aio2.getKind() == bannerKind) {
                                        LinkedHashSet setA01 = ListUtils.plus(bannerKind, loaded78.dismissedBanners);
                                        HomebaseHousehold homebaseHousehold = loaded78.household;
                                        DashboardSummary iYt = loaded78.summary;
                                        List list8 = loaded78.events;
                                        ListsSection iXd = loaded78.listsSection;
                                        boolean z3 = loaded78.showOnboarding;
                                        Map map2 = loaded78.sections;
                                        BannerState aio3 = loaded78.banner;
                                        boolean z4 = loaded78.isAdmin;
                                        boolean z5 = loaded78.hasUnread;
                                        jEw = DashboardLoaded.create(iYt, homebaseHousehold, aio3, iXd, list8, map2, setA01, loaded78.loading, z3,
                                                z4, z5);
                                    }
                                }
                            } while (!stateFlowHolder3.compareAndSet(expected78, jEw));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 79:
                // The action's ordinal selects the path: 0 opens the household, 1 completes the
                // banner, 2 opens household settings, 3 does nothing, and any other ordinal
                // throws.
                int iOrdinal3 = ((DashboardAction) this.firstArg).ordinal();
                HomebaseDashboardViewModel dashboardViewModel79;
                DashboardIntent dashboardIntent;
                if (iOrdinal3 != 0) {
                    if (iOrdinal3 == 1) {
                        HomebaseDashboardViewModel homebaseDashboardViewModel4 = ((DashboardHolder) this.secondArg).viewModel;
                        MutableStateFlow stateFlowHolder4 = homebaseDashboardViewModel4.dashboardState;
                        Object value6 = stateFlowHolder4.getValue();
                        if (value6 instanceof DashboardLoaded) {
                            DashboardLoaded ijO3 = (DashboardLoaded) value6;
                            if (ijO3 != null) {
                                BannerState aio4 = ijO3.banner;
                                if (aio4 != null) {
                                    int shouldComplete;
                                    // The banner is completable only when it is eligible, has no
                                    // error and is not yet completed.
                                    if (aio4.eligible && aio4.getError() == null) {
                                        boolean completed = aio4.completed;
                                        shouldComplete = 1;
                                        if (completed) {
                                            shouldComplete = 0;
                                        }
                                    } else {
                                        shouldComplete = 0;
                                    }
                                    // A completion already in flight blocks a second one, so
                                    // repeated taps start at most one load at a time.
                                    if (shouldComplete != 0 && homebaseDashboardViewModel4.bannerCompletionInFlight == null) {
                                        HomebaseHousehold homebaseHousehold2 = ijO3.household;
                                        String householdFbid = homebaseHousehold2.fbid;
                                        Number householdNumber = StringNumbers.toLongOrNull(householdFbid);
                                        // The household fbid must parse to a positive number; a
                                        // missing, non-numeric or zero fbid skips completion
                                        // silently.
                                        if (householdNumber != null && householdNumber.longValue() > 0L) {
                                            String str35 = homebaseHousehold2.id;
                                            // The pending banner, in-flight flag and pending
                                            // household id are set before the state update and the
                                            // job launch, so a tap that arrives meanwhile sees the
                                            // flag.
                                            homebaseDashboardViewModel4.pendingBanner = aio4;
                                            homebaseDashboardViewModel4.bannerCompletionInFlight = true;
                                            homebaseDashboardViewModel4.pendingHouseholdId = str35;
                                            Object expected79;
                                            DashboardState jEw2;
                                            do {
                                                Object value7;
                                                expected79 = value7 = stateFlowHolder4.getValue();
                                                jEw2 = (DashboardState) value7;
                                                if (jEw2 instanceof DashboardLoaded) {
                                                    DashboardLoaded loaded79 = (DashboardLoaded) jEw2;
                                                    // The state is changed only when it still shows the
                                                    // same household; the new banner state copies the
                                                    // old flags and gets a null pending action.
                                                    if (NullChecks.areEqual(loaded79.household.id, str35)) {
                                                        boolean z8 = aio4.eligible;
                                                        boolean z9 = aio4.visible;
                                                        boolean z10 = aio4.hasCalendar;
                                                        boolean z11 = aio4.hasLists;
                                                        boolean z12 = aio4.hasEvents;
                                                        boolean z13 = aio4.hasMembers;
                                                        boolean z14 = aio4.hasPhotos;
                                                        BannerState aioA0O = CommunityHelpers.newBannerState(z8, true, z9, z10, z11);
                                                        aioA0O.hasEvents = z12;
                                                        aioA0O.hasMembers = z13;
                                                        aioA0O.hasPhotos = z14;
                                                        aioA0O.pendingAction = null;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        HomebaseHousehold homebaseHousehold3 = loaded79.household;
                                                        DashboardSummary iYt2 = loaded79.summary;
                                                        List list9 = loaded79.events;
                                                        ListsSection iXd2 = loaded79.listsSection;
                                                        boolean z15 = loaded79.showOnboarding;
                                                        Map map3 = loaded79.sections;
                                                        java.util.Set set4 = loaded79.dismissedBanners;
                                                        boolean z16 = loaded79.isAdmin;
                                                        boolean z17 = loaded79.hasUnread;
                                                        jEw2 = DashboardLoaded.create(iYt2, homebaseHousehold3, aioA0O, iXd2, list9,
                                                                map3, set4, loaded79.loading, z15, z16, z17);
                                                    }
                                                }
                                            } while (!stateFlowHolder4.compareAndSet(expected79, jEw2));
                                            CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(homebaseDashboardViewModel4);
                                            // The household load job runs in the view model's
                                            // scope with both the fbid and the id.
                                            CoroutineLauncher2.launch(new LoadHouseholdJob(homebaseDashboardViewModel4, householdFbid, str35, null), viewModelScope2);
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    if (iOrdinal3 != 2) {
                        if (iOrdinal3 != 3) {
                            throw ListUtils.noBranchMatched();
                        }
                        return Unit.INSTANCE;
                    }
                    dashboardViewModel79 = ((DashboardHolder) this.secondArg).viewModel;
                    Object objA032 = HomebaseDashboardViewModel.currentState(dashboardViewModel79);
                    // Paths 0 and 2 need a loaded dashboard for the household fbid; in any other
                    // state the tap does nothing.
                    if (!(objA032 instanceof DashboardLoaded)) {
                        return Unit.INSTANCE;
                    }
                    DashboardLoaded ijO4 = (DashboardLoaded) objA032;
                    if (ijO4 == null) {
                        return Unit.INSTANCE;
                    }
                    String str37 = ijO4.household.fbid;
                    NullChecks.checkNotNullParameter(str37, 0);
                    OpenHouseholdSettingsIntent ija = new OpenHouseholdSettingsIntent();
                    dashboardIntent = ija;
                    ija.householdFbid = str37;
                } else {
                    dashboardViewModel79 = ((DashboardHolder) this.secondArg).viewModel;
                    Object objA03 = HomebaseDashboardViewModel.currentState(dashboardViewModel79);
                    if (!(objA03 instanceof DashboardLoaded)) {
                        return Unit.INSTANCE;
                    }
                    DashboardLoaded ijO2 = (DashboardLoaded) objA03;
                    if (ijO2 == null) {
                        return Unit.INSTANCE;
                    }
                    String str34 = ijO2.household.fbid;
                    NullChecks.checkNotNullParameter(str34, 0);
                    OpenHouseholdIntent ij9 = new OpenHouseholdIntent();
                    dashboardIntent = ij9;
                    ij9.householdFbid = str34;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Reached only from paths 0 and 2, which both leave an intent holding the
                // household fbid.
                HomebaseDashboardViewModel.dispatch(dashboardIntent, dashboardViewModel79);
                return Unit.INSTANCE;
            case 80:
                // Same invitee diff as kind 68, for the dashboard's edit intent and view model.
                EventDraft dzo2 = (EventDraft) p0;
                NullChecks.checkNotNull(dzo2);
                HomebaseDashboardViewModel modelA0M = ThreadSettingsHelpers.dashboardViewModel((DashboardEventEditor) this.secondArg);
                CalendarEvent dyr4 = ((EditDashboardEventIntent) (DashboardIntent) this.firstArg).event;
                NullChecks.checkNotNull(dyr4);
                List list10 = dyr4.invitees;
                AbstractCollection abstractCollectionCreateCollection2 = ListCopier2.createCollection(list10);
                for (Invitee bzn2 : (List<Invitee>) list10) {
                    abstractCollectionCreateCollection2.add(bzn2.id);
                }
                java.util.Set set5 = ListUtils2.toSet(abstractCollectionCreateCollection2);
                java.util.Set set6 = dzo2.inviteeIds;
                List list11 = ListUtils2.toList(ListUtils.difference(set5, set6));
                List list12 = ListUtils2.toList(ListUtils.difference(set6, set5));
                CoroutineScope viewModelScope80 = ViewModelKt.getViewModelScope(modelA0M);
                CoroutineLauncher2.launch(new UpdateEventInviteesJob(modelA0M, dzo2, dyr4, list11, list12, null), viewModelScope80);
                return Unit.INSTANCE;
            case 81:
                // Cancels the dashboard's edited event in its view model scope, passing the
                // boolean from p0 along.
                boolean zA1U3 = CollectionFactory.toBoolean(p0);
                HomebaseDashboardViewModel modelA0M2 = ThreadSettingsHelpers.dashboardViewModel((DashboardEventEditor) this.secondArg);
                CalendarEvent dyr5 = ((EditDashboardEventIntent) (DashboardIntent) this.firstArg).event;
                NullChecks.checkNotNull(dyr5);
                CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(modelA0M2);
                CoroutineLauncher2.launch(new HomebaseDashboardViewModel$cancelEvent$1(modelA0M2, dyr5, null, zA1U3),
                        viewModelScope3);
                return Unit.INSTANCE;
            case 82:
                // Toggles list selection. When the tapped id in p0 equals the intent's list id,
                // both selections are cleared; otherwise the section id becomes the intent's list
                // id and the list id becomes the tapped one.
                String str38 = ResultWrapper.asString(p0);
                DashboardEventEditor htZ3 = (DashboardEventEditor) this.secondArg;
                String str39 = ((SelectListIntent) (DashboardIntent) this.firstArg).listId;
                boolean equals = str38.equals(str39);
                String noSelection = null;
                if (equals) {
                    str39 = null;
                }
                // Intent list "L1" with tap "L2" stores section "L1" and list "L2"; a tap on "L1"
                // stores null for both.
                htZ3.selectedSectionId = str39;
                htZ3.selectedListId = str39 != null ? str38 : noSelection;
                HomebaseDashboardViewModel modelA0M3 = ThreadSettingsHelpers.dashboardViewModel(htZ3);
                SyncJob listSyncJob = modelA0M3.listSyncJob;
                // While a list sync job is active the tapped id is only remembered, to be opened
                // once the sync ends; otherwise the pending id is cleared and the list opens
                // immediately.
                if (listSyncJob != null && listSyncJob.isActive()) {
                    modelA0M3.pendingListId = str38;
                    return Unit.INSTANCE;
                }
                modelA0M3.pendingListId = null;
                HomebaseDashboardViewModel.openList(modelA0M3, str38);
                return Unit.INSTANCE;
            case 83:
                // Merges the draft in p0 with the list in secondArg: existing items are kept
                // unless their id is in the draft or in the excluded set in firstArg, and the
                // draft's items follow them.
                ListDraft iar3 = (ListDraft) p0;
                NullChecks.checkNotNull(iar3);
                List list13 = iar3.items;
                LinkedHashSet linkedHashSetA12 = ListUtils.newLinkedHashSet();
                Iterator it = list13.iterator();
                while (it.hasNext()) {
                    linkedHashSetA12.add(ViewModelAccess.nextItem(it).id);
                }
                List existingItems = (List) this.secondArg;
                java.util.Set set7 = (java.util.Set) this.firstArg;
                AbstractCollection abstractCollectionA0y = CollectionFactory.newList();
                for (Object item83 : existingItems) {
                    String str41 = ((ListItem) item83).id;
                    if (!linkedHashSetA12.contains(str41) && !set7.contains(str41)) {
                        abstractCollectionA0y.add(item83);
                    }
                }
                // Existing [x, y, z] with draft [y, w] and excluded {z} give [x, y, w].
                return ListDraft.withItems(iar3, ListUtils2.concatLists(abstractCollectionA0y, list13));
            case 84:
                HomebaseListViewModel homebaseListViewModel = ((ListScreenSpec) this.secondArg).viewModel;
                String str42 = ((ListSectionRow) this.firstArg).sectionId;
                NullChecks.checkNotNull(str42);
                MutableStateFlow stateFlowHolder5 = homebaseListViewModel.listState;
                Object expected84;
                ListUiState iZk;
                java.util.Set collapsedIds;
                // Toggles the section in firstArg in the collapsed set and retries from a fresh
                // state until compareAndSet succeeds.
                do {
                    Object value8;
                    expected84 = value8 = stateFlowHolder5.getValue();
                    iZk = (ListUiState) value8;
                    java.util.Set mutableSet2 = ListUtils2.toMutableSet(iZk.collapsedIds);
                    if (!mutableSet2.add(str42)) {
                        mutableSet2.remove(str42);
                    }
                    collapsedIds = ListUtils2.toSet(mutableSet2);
                } while (!stateFlowHolder5.compareAndSet(expected84, ListUiState.copy(iZk.filter, iZk, iZk.header, iZk.selectedIds, collapsedIds)));
                return Unit.INSTANCE;
            case 85:
                List list14 = (List) p0;
                NullChecks.checkNotNull(list14);
                ListItem ze = (ListItem) this.secondArg;
                ArrayList arrayListA0y2 = CollectionFactory.newList();
                // Each element is offered to addIfDifferent with its id and the held item's id,
                // and the kept elements are collected in the new list.
                for (Object obj7 : list14) {
                    AnalyticsLoggerFactory.addIfDifferent(((ListItem) obj7).id, ze.id, obj7, arrayListA0y2);
                }
                Object value9 = this.firstArg;
                // A null firstArg returns the filtered list as is; otherwise that value is
                // appended as one element at the end.
                if (value9 == null) {
                    return arrayListA0y2;
                }
                return ListUtils2.concatLists(arrayListA0y2, Collections.singletonList(value9));
            case 86:
                // Reports the household's id to the picker's selection callback.
                Object householdId = ((HomebaseHousehold) this.firstArg).id;
                ((HouseholdPickerSpec) this.secondArg).onHouseholdSelected.invoke(householdId);
                return Unit.INSTANCE;
            case 87:
                ListPickerSpec iek = (ListPickerSpec) this.secondArg;
                // A read-only picker ignores taps; otherwise the option's value is reported.
                if (!iek.readOnly) {
                    iek.onPick.invoke(((PickerOption) this.firstArg).value);
                }
                return Unit.INSTANCE;
            case 88:
                MutableStateHolder2 pk = (MutableStateHolder2) this.firstArg;
                Object value10 = pk.getValue();
                ScheduleSheetSpec ih3 = (ScheduleSheetSpec) this.secondArg;
                List list15 = ScheduleSheetSpec.OPTIONS;
                // Toggles the state between the sheet's default value and NoSelection: any value
                // other than the default becomes the default, and the default becomes NoSelection.
                pk.setValue(!NullChecks.areEqual(value10, ih3.defaultValue) ? ih3.defaultValue : NoSelection.INSTANCE);
                return Unit.INSTANCE;
            case 89:
                ScheduleSheetSpec ih3b = (ScheduleSheetSpec) this.secondArg;
                List list15b = ScheduleSheetSpec.OPTIONS;
                // The open callback runs before the navigator scrolls, with the arguments 1 and 0.
                ih3b.onOpen.invoke();
                ((ScreenNavigator) this.firstArg).scrollTo(1, 0);
                return Unit.INSTANCE;
            case 90:
                ScheduleSheetSpec ih3c = (ScheduleSheetSpec) this.secondArg;
                List list15c = ScheduleSheetSpec.OPTIONS;
                // Kinds 90 and 91 pass firstArg to the sheet's confirm or cancel callback.
                ih3c.onConfirm.invoke(this.firstArg);
                return Unit.INSTANCE;
            case 91:
                ScheduleSheetSpec ih3d = (ScheduleSheetSpec) this.secondArg;
                List list15d = ScheduleSheetSpec.OPTIONS;
                ih3d.onCancel.invoke(this.firstArg);
                return Unit.INSTANCE;
            case 92:
                ThreadSummary threadSummary18 = (ThreadSummary) p0;
                ThreadListPresenter jhm = (ThreadListPresenter) this.secondArg;
                ImmutableList immutableList = (ImmutableList) this.firstArg;
                // Placeholder threads and a null summary are both passed as null, so the presenter
                // never shows a placeholder summary.
                ThreadListPresenter.update(jhm, threadSummary18 != null && !threadSummary18.threadKey.isPlaceholder() ? threadSummary18 : null, immutableList, false);
                return Unit.INSTANCE;
            case 93:
                // The subscription may not exist yet or may have been cleared, so only a present
                // one is cancelled.
                Subscription ndb = (Subscription) ((AtomicReference) this.firstArg).get();
                if (ndb == null) {
                    return Unit.INSTANCE;
                }
                ((SubscriptionRegistry) this.secondArg).cancel(ndb);
                return Unit.INSTANCE;
            case 94:
                // A false outcome releases the pending request held in firstArg; a true outcome
                // leaves it registered.
                if (!CollectionFactory.toBoolean(p0)) {
                    ((HomebaseRepositoryImpl) this.secondArg).pendingRequests.release(this.firstArg);
                }
                return Unit.INSTANCE;
            case 95:
                NoteEventSink _1ys = (NoteEventSink) p0;
                NullChecks.checkNotNullParameter(_1ys, 0);
                SettingsListSpec ih5 = (SettingsListSpec) this.secondArg;
                TabVisibilityState tabVisibility = ih5.tabVisibility;
                // The tab visibility switch and its divider appear only when visibility state
                // exists. The switch is enabled only when the state is editable and not locked.
                if (tabVisibility != null) {
                    ResourceContext resourceContext = (ResourceContext) this.firstArg;
                    MigColorScheme scheme95 = ih5.colorScheme;
                    String switchTitle = StringResources2.getString(resourceContext, 2132025912);
                    String switchSubtitle = StringResources2.getString(resourceContext, 2132025911);
                    String switchDescription = StringResources2.getString(resourceContext, 2132025910);
                    boolean tabVisible = tabVisibility.visible;
                    boolean switchEnabled;
                    if (tabVisibility.editable) {
                        boolean locked = tabVisibility.locked;
                        switchEnabled = true;
                        if (locked) {
                            switchEnabled = false;
                        }
                    } else {
                        switchEnabled = false;
                    }
                    Function0 onToggleTab = ih5.onToggleTab;
                    _1ys.add(new SwitchRowComponent(scheme95, switchTitle, switchSubtitle, switchDescription, "homebase_tab_visibility_switch", onToggleTab, 60,
                            tabVisible, switchEnabled));
                    _1ys.add(Dividers.create(ih5.colorScheme, 0));
                }
                ResourceContext _7bw = (ResourceContext) this.firstArg;
                // The manage-members row is always added; the leave row, with a divider before it,
                // is added only when showLeave is set.
                _1ys.add(SettingsListSpec.row(_7bw, ih5, StringResources2.getString(_7bw, 2132025874), ih5.onManageMembers));
                if (ih5.showLeave) {
                    _1ys.add(Dividers.create(ih5.colorScheme, 0));
                    _1ys.add(SettingsListSpec.row(_7bw, ih5, StringResources2.getString(_7bw, 2132025816), ih5.onLeave));
                }
                return Unit.INSTANCE;
            case 96:
                SelectionState jQM = (SelectionState) p0;
                NullChecks.checkNotNull(jQM);
                Integer selectionKind = EnumOrdinals.SECOND;
                // Builds a new selection state with the item in firstArg as primary. The secondary
                // is also that item when secondArg is non-null, and is kept from the previous
                // state in p0 otherwise.
                SelectableItem kcg = (SelectableItem) this.firstArg;
                SelectableItem secondary = this.secondArg != null ? kcg : jQM.secondary;
                return new SelectionState(kcg, secondary, selectionKind, null);
            case 97:
                SearchSpec iem = (SearchSpec) this.secondArg;
                SearchController searchController = iem.controller;
                String query97 = iem.query;
                SearchFragment searchFragment = searchController.fragment;
                // Kinds 97 and 98 are identical: the query is stored on the fragment before
                // refresh, so the refresh reads it.
                searchFragment.pendingQuery = query97;
                searchFragment.refresh();
                return Unit.INSTANCE;
            case 98:
                SearchSpec iem2 = (SearchSpec) this.secondArg;
                SearchController jmv = iem2.controller;
                String str43 = iem2.query;
                SearchFragment ill = jmv.fragment;
                ill.pendingQuery = str43;
                ill.refresh();
                return Unit.INSTANCE;
            case 99:
                // Mark-as-shipped banner tap. The held listener receives the click before anything
                // else, so it runs even when the checks below skip the sheet.
                ClickEvent clickEvent5 = (ClickEvent) p0;
                NullChecks.checkNotNullParameter(clickEvent5, 0);
                MarkAsShippedBannerSpec rEw = (MarkAsShippedBannerSpec) this.secondArg;
                FbUserSession fbUserSession24 = rEw.fbUserSession;
                ListingInfo listingInfo = rEw.listing;
                String markAsShippedInputParams = rEw.threadId;
                String str44 = rEw.sellerId;
                String str45 = rEw.buyerId;
                String str46 = rEw.buyerFirstName;
                String str47 = rEw.inventoryType;
                String str48 = rEw.invoiceId;
                FragmentManager fragmentManager4 = rEw.fragmentHost;
                String str49 = rEw.sessionId;
                View.OnClickListener onClickListener2 = rEw.listener;
                View view4 = clickEvent5.getView();
                ServiceLocator5.getInstance(115047);
                onClickListener2.onClick(view4);
                BannerLogger.log(fbUserSession24, EnumOrdinals.FIFTEENTH, str44);
                int i12 = -1;
                // A buyer id that is not a decimal int is kept as -1 instead of failing the tap.
                try {
                    i12 = Integer.parseInt(str45);
                } catch (NumberFormatException unused3) {
                }
                String strA0e = listingInfo.getListingId();
                // Without a listing id nothing more happens; with one, session, thread and
                // inventory type must be non-null before the commerce log.
                if (strA0e != null) {
                    NullChecks.checkNotNullParameter(str49, 0);
                    NullChecks.checkNotNullParameter(markAsShippedInputParams, 0);
                    NullChecks.checkNotNullParameter(str47, 0);
                    McomThreadIds mcomThreadIds = new McomThreadIds(str48, str47, strA0e, i12, markAsShippedInputParams, str44, str49);
                    Object commerceLogger;
                    try {
                        commerceLogger = ServiceLocator3.getService(116138);
                    } catch (Throwable e) {
                        throw e;
                    }
                    ((CommerceLogger) commerceLogger).log(fbUserSession24, ClickAction.CLICK, CommerceAction.MARK_AS_SHIPPED, mcomThreadIds, null, StringTable11.get(1425));
                    // The sheet gets its carriers, ids, buyer name and inventory type through its
                    // arguments bundle, which it can restore after recreation.
                    Bundle bundleA06 = CollectionFactory.newBundle();
                    bundleA06.putParcelableArrayList("BUNDLE_KEY_CARRIERS", CollectionFactory.toArrayList(CarrierOptions.forListing(listingInfo)));
                    bundleA06.putString("BUNDLE_KEY_MESSAGE_THREAD_ID", markAsShippedInputParams);
                    bundleA06.putString("BUNDLE_KEY_ATTACHED_INVOICE_ID", str48);
                    bundleA06.putString("BUNDLE_KEY_SESSION_ID", str49);
                    bundleA06.putString("BUNDLE_KEY_BUYER_FIRST_NAME", str46);
                    bundleA06.putString("BUNDLE_KEY_LISTING_INVENTORY_TYPE", str47);
                    bundleA06.putInt("BUNDLE_KEY_BUYER_ID", i12);
                    bundleA06.putBoolean("BUNDLE_KEY_SHOULD_UPDATE_THREAD_LABEL", false);
                    MarkAsShippedShipmentDetailsFragment markAsShippedShipmentDetailsFragment = new MarkAsShippedShipmentDetailsFragment();
                    markAsShippedShipmentDetailsFragment.setArguments(bundleA06);
                    markAsShippedShipmentDetailsFragment.show(fragmentManager4, StringTable11.get(898));
                }
                return Unit.INSTANCE;
            case 100:
                // Runs the listing mutation only when p0 is true, the result set's string at row
                // 0, column 5 is non-empty and the mobile-config value is on.
                if (CollectionFactory.toBoolean(p0)) {
                    MarketplaceServerMutationAndOpenNativeCtaHandler marketplaceServerMutationAndOpenNativeCtaHandler = (MarketplaceServerMutationAndOpenNativeCtaHandler) this.secondArg;
                    MailboxValue mailboxValue = (MailboxValue) this.firstArg;
                    String string = mailboxValue.resultSet.getString(0, 5);
                    if (string != null && string.length() != 0) {
                        LazyProvider4.ensureLoaded(marketplaceServerMutationAndOpenNativeCtaHandler.mobileConfigProvider);
                        FbUserSession fbUserSession25 = marketplaceServerMutationAndOpenNativeCtaHandler.fbUserSession;
                        if (ListUtils.getBoolean(MobileConfigProvider.get(), 36315885526984707L)) {
                            ListingMutations jxo = (ListingMutations) LazyProvider4.getService(marketplaceServerMutationAndOpenNativeCtaHandler.mutationsProvider);
                            String strY = AnalyticsLoggerFactory.stringAt(mailboxValue, 0);
                            // A missing second string is sent as "" rather than null.
                            jxo.run(fbUserSession25, string, strY == null ? "" : strY);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 101:
                // Builds a fixed deep-link URI from two literal parts and opens it through the
                // session's launcher, tagged as coming from the reshare hub.
                String strFormatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe(StringUtils2.concatStrings("fb://", "fb_shorts/viewer"));
                DeepLinkLauncher vf = (DeepLinkLauncher) ServiceLocator.getService(((ReshareEntrySpec) this.secondArg).fbUserSession, 131448);
                Context context10 = DrawableFactory.getContext(this.firstArg);
                DeepLinkRequest nwA02 = DeepLinkRequest.forUri(IteratorUtil.parseUri(strFormatStrLocaleSafe));
                DeepLinkLauncherSource source = DeepLinkLauncherSource.RESHARE_HUB;
                LaunchOptions gx = new LaunchOptions();
                gx.callerTag = "ReshareHubMediaGalleryNullStateComponent#render:1";
                ThreadSettingsHelpers.launchDeepLink(context10, gx, vf, source, nwA02);
                return Unit.INSTANCE;
            case 102:
                boolean zA1U5 = CollectionFactory.toBoolean(p0);
                // The reshare runs on the controller's executor with the boolean from p0, so
                // invoke returns before it finishes.
                Executor executor102 = LazyProvider4.getExecutor(((ReshareButtonController) this.secondArg).executorProvider);
                ReshareRequest reshareRequest = (ReshareRequest) this.firstArg;
                executor102.execute(new ReshareTask(reshareRequest, zA1U5));
                return Unit.INSTANCE;
            case 103:
                List fetchedItems = (List) p0;
                Function1 function13 = (Function1) this.secondArg;
                List sortedItems;
                // A null fetched list, or a null result from filterItems, sends null to the
                // callback instead of an empty list.
                if (fetchedItems != null) {
                    FeedQuery nUn3 = (FeedQuery) this.firstArg;
                    NullChecks.checkNotNull(nUn3);
                    ArrayList arrayListA00 = CloseFriendsFetcher.filterItems(nUn3, fetchedItems);
                    if (arrayListA00 != null) {
                        // The filtered items go through a lazy pipeline: filter, sort with the
                        // built comparator, then map. toList runs it once and yields the
                        // callback's list.
                        ListSequence listSequence = new ListSequence(arrayListA00, 1);
                        ComponentBox0 _1kxA0C = SequenceUtils.filter(SequenceStep.of(125), listSequence);
                        ComparatorFactory ke4 = new ComparatorFactory(14);
                        ComparatorWrapper ke5 = new ComparatorWrapper(11, ke4);
                        SortedSequence sortedSequence = new SortedSequence(ke5, _1kxA0C);
                        SequenceStep hioA042 = SequenceStep.of(126);
                        sortedItems = SequenceUtils.toList(new MappedSequence(hioA042, sortedSequence));
                    } else {
                        sortedItems = null;
                    }
                } else {
                    sortedItems = null;
                }
                function13.invoke(sortedItems);
                return Unit.INSTANCE;
            case 104:
                CloseFriendsFetcher jcN3 = (CloseFriendsFetcher) this.secondArg;
                // Removing the entry before delivering means each waiting callback gets the result
                // once, and callbacks registered later for the same key start a fresh entry.
                List list16 = (List) jcN3.pendingCallbacks.remove(this.firstArg);
                if (list16 != null) {
                    for (Object pendingCallback : list16) {
                        ResultWrapper.invokeFunction(pendingCallback, p0);
                    }
                }
                return Unit.INSTANCE;
            case 105:
                MailboxNullable mailboxNullable = (MailboxNullable) p0;
                NullChecks.checkNotNullParameter(mailboxNullable, 0);
                Number number2 = (Number) mailboxNullable.value;
                // A null mailbox value throws IllegalStateException before any fetch is started.
                if (number2 == null) {
                    throw CollectionFactory.newIllegalState("AdvancedCrypto : Mailbox callback is null for fetchThreadIdWithMsysThreadPK");
                }
                long jLongValue3 = number2.longValue();
                CryptoThreadResolver abc = (CryptoThreadResolver) this.secondArg;
                Updater hja = Updater.of(this.firstArg, 112);
                PendingResult pendingResult = new PendingResult();
                // The future is returned right away; it completes when the mailbox callback
                // delivers the thread id through the updater built from firstArg.
                Function1 function1A00 = pendingResult.callback(hja, true, false);
                ((MailboxThreadApi) LazyProvider4.getService(abc.mailboxApiProvider)).fetchThreadId(new MailboxCallback(function1A00, 117), jLongValue3);
                return pendingResult.future;
            case 106:
                ((Function1) this.secondArg).invoke(this.firstArg);
                return Unit.INSTANCE;
            case 107:
                RowBuilder rowBuilder = (RowBuilder) p0;
                NullChecks.checkNotNullParameter(rowBuilder, 0);
                WarningBannerSpec idB = (WarningBannerSpec) this.secondArg;
                // Builds a warning banner in the row builder: section binding first, then a
                // rounded, clipped, padded, full-width column filled with the held background,
                // then a red 24-size info icon.
                DialogHelper.bindSection(idB.section, rowBuilder, null, rowBuilder.key);
                ComponentBox yp = BackgroundBuilder.withStyle(UiFactory.withFill(ComponentBox.BASE, DimensionUtils.fullWidth()), idB.background);
                CornerStyle defaultCorners = Shapes.DEFAULT;
                long cornerRadius = DimensionUtils.nanBoxFloat(9);
                CornerStyle roundedCorners = CornerStyle.ROUNDED;
                ComponentBox yp2 = BoundsReader.withDefaults(BackgroundBuilder.withClipping(BackgroundBuilder.withShape(yp, new RoundedCorners(cornerRadius)), true));
                long padding107 = DimensionUtils.nanBoxFloat(7);
                ComponentBox yp3 = BoundsReader.padding(yp2, Dimension2.of(padding107), Dimension2.of(padding107));
                ArrayList abstractListA0y3 = CollectionFactory.newList();
                // The column starts with an empty child list and is added with position argument
                // 1; the icon follows with 2.
                rowBuilder.add(new ColumnComponent(yp3, null, null, null, null, null, null, null, null, abstractListA0y3, false), null,
                        1);
                MigColorScheme scheme5 = idB.colorScheme;
                IconType iconInfo = IconType.INFO_CIRCLE;
                IconSize iconSize = IconSize.SIZE_24;
                IconTint iconTint = IconTint.RED;
                rowBuilder.add(SpacingFactory.newIcon(iconInfo, iconSize, (ComponentBox) this.firstArg, iconTint, scheme5), null, 2);
                return Unit.INSTANCE;
            case 108:
                NullChecks.checkNotNull(p0);
                // Deletes through the helper, with a callback built from p0 and firstArg with code
                // 49; p0 must be non-null.
                DeleteThreadsHelper.deleteWithCallback((DeleteThreadsHelper) this.secondArg, CallbackFactory.create(p0, this.firstArg, 49));
                return Unit.INSTANCE;
            case 109:
                PrivateReplyRowSpec ihM2 = (PrivateReplyRowSpec) this.secondArg;
                FbUserSession fbUserSession26 = ihM2.fbUserSession;
                Context context11 = DrawableFactory.getContext(this.firstArg);
                PrivateReplyItem kcq = ihM2.item;
                // A row without an item does nothing. Replied and unread rows each log with their
                // own logger, and the item id is parsed leniently to null.
                if (kcq != null) {
                    String id2 = kcq.getId();
                    Long lA0Y;
                    if (id2 != null) {
                        lA0Y = ProviderFactory.parseLongOrNull(id2);
                    } else {
                        lA0Y = null;
                    }
                    LazyService lazyService = LazyService.of(116191);
                    // Replied items open the author's profile only when author, profile and
                    // profile id are all present.
                    if (PrivateReplyRowSpec.isReplied(ihM2)) {
                        lazyService.get();
                        CommunityHelpers.logPrivateReply(PrivateReplyLoggers.forReplied(fbUserSession26), lA0Y, fbUserSession26, StringResources.get(1357));
                        AuthorNode kbbBRN = kcq.getAuthor();
                        if (kbbBRN != null) {
                            ProfileNode kcCAwc = kbbBRN.getProfile();
                            if (kcCAwc != null) {
                                String profileId = kcCAwc.getId();
                                if (profileId != null) {
                                    PrivateReplyActions j6r = ihM2.actions;
                                    NullChecks.checkNotNull(context11);
                                    NullChecks.checkNotNullValue(profileId);
                                    ProfileLauncher.open(context11, j6r.fbUserSession, ThreadSettingsHelpers.buildProfileUri(ViewModelAccess.baseProfileUrl(), profileId), StringResources.get(364));
                                }
                            }
                        }
                    } else {
                        lazyService.get();
                        NullChecks.checkNotNullParameter(fbUserSession26, 0);
                        CommunityHelpers.logPrivateReply(PrivateReplyLoggers.forUnread(fbUserSession26), lA0Y, fbUserSession26, StringResources.get(1356));
                        PrivateReplyActions j6r2 = ihM2.actions;
                        // An unread item is marked read optimistically: the mutation carries a
                        // builder copy with read set, and the id is queued in the read tracker
                        // before the request is sent.
                        if (!kcq.isRead()) {
                            String itemId = kcq.getId();
                            if (itemId != null) {
                                GraphQlQueryParamSet paramSet = PlatformFactory.newParamSet();
                                ImmutableList itemIds = ImmutableList.of(itemId);
                                paramSet.put(new PrivateReplyReadInput(itemIds, null, null, 6, null, 49), "input");
                                MutationRequest mutationRequest = MutationFactory.create(paramSet,
                                        new MutationSpec(PrivateReplyReadStateResponse.class, "PrivateReplyReadStateMutation", null,
                                        "input", "fbandroid", -1609839429, 384, 2627381760L,
                                        2627381760L, false, true));
                                CommentItemBuilder commentItemBuilder = kcq.toBuilder();
                                commentItemBuilder.setRead(true);
                                mutationRequest.setOptimisticModel(commentItemBuilder);
                                FbUserSession session109 = j6r2.fbUserSession;
                                ReadStateTracker readStateTracker = (ReadStateTracker) ServiceLocator.getService(session109, 116190);
                                readStateTracker.pendingIds.add(itemId);
                                ReadStateTracker.flush(readStateTracker);
                                SettableFuture future = ThreadHelpers.executeMutation(mutationRequest, session109);
                                LoggingCallback loggingCallback = new LoggingCallback(5);
                                // The future's callback only logs, so a failed mark-read does not
                                // stop the comment view from opening.
                                FutureCallbacks.addCallback(j6r2.executor, loggingCallback, future);
                            }
                        }
                        // Unread items always end by opening the comment view activity with the
                        // wrapped item, whether or not the mark-read request was sent.
                        SecureIntentLauncher intentLauncher = ContextUtil.intentLauncher();
                        NullChecks.checkNotNullParameter(context11, 1);
                        Intent commentIntent = ListUtils.newIntent(context11, PrivateReplyCommentViewActivity.class);
                        commentIntent.putExtra("extra_comm_item", ParcelCollections.wrap(kcq));
                        intentLauncher.startActivity(context11, commentIntent);
                    }
                }
                return Unit.INSTANCE;
            case 110:
                View view5 = DrawableFactory.getClickEvent(p0).getView();
                // A row without a listener ignores the click.
                View.OnClickListener listener = ((ClickableRowSpec) this.secondArg).listener;
                if (listener != null) {
                    listener.onClick(view5);
                }
                return Unit.INSTANCE;
            case 111:
                // Builds the share options column: copy link and share rows always, the two
                // optional app rows only when their callbacks are non-null, then the message row
                // combined with them through toChildList.
                ShareSheetContext shareSheetContext = (ShareSheetContext) p0;
                NullChecks.checkNotNullParameter(shareSheetContext, 0);
                Alignment3 dj = Alignment3.FLEX_START;
                ComponentBox yp4 = ModifierFactory2.withPadding(ComponentBox.BASE, SpacingFactory.defaultPadding());
                ShareOptionsSpec ih1 = (ShareOptionsSpec) this.secondArg;
                IconProvider2 iconProvider2 = (IconProvider2) this.firstArg;
                NoteEventSink ys2 = DrawableFactory.newChildList();
                ys2.add(ShareOptionsSpec.row(IconType.LINK, iconProvider2, shareSheetContext, ih1, StringResources2.getString(shareSheetContext, 2132033854), ih1.onCopyLink));
                ys2.add(ShareOptionsSpec.row(IconType.SHARE, iconProvider2, shareSheetContext, ih1, StringResources2.getString(shareSheetContext, 2132034051), ih1.onShare));
                Function0 onWhatsApp = ih1.onWhatsApp;
                if (onWhatsApp != null) {
                    ys2.add(ShareOptionsSpec.row(IconType.APP_WHATSAPP, iconProvider2, shareSheetContext, ih1, StringResources2.getString(shareSheetContext, 2132033857),
                            onWhatsApp));
                }
                Function0 onInstagram = ih1.onInstagram;
                if (onInstagram != null) {
                    ys2.add(ShareOptionsSpec.row(IconType.APP_INSTAGRAM, iconProvider2, shareSheetContext, ih1, StringResources2.getString(shareSheetContext, 2132033855),
                            onInstagram));
                }
                List listA0v = DrawableFactory.toChildList(ShareOptionsSpec.row(IconType.MESSAGE, iconProvider2, shareSheetContext, ih1, StringResources2.getString(shareSheetContext, 2132033856),
                        ih1.onMessage), ys2);
                return new ColumnComponent(yp4, null, null, null, null, dj, null, null, null, listA0v, false);
            case 112:
                SearchInput searchInput = (SearchInput) p0;
                NullChecks.checkNotNullParameter(searchInput, 0);
                ((ShareOptionsSpec) this.secondArg).onQueryChanged.invoke(searchInput.getText());
                if (StringUtils.isNonEmpty(searchInput.getText())) {
                    ((ScreenNavigator) this.firstArg).scrollTo(0, 0);
                }
                return Unit.INSTANCE;
            case 113:
                Subscription ndb2 = (Subscription) this.firstArg;
                ((SubscriptionRegistry) this.secondArg).cancel(ndb2);
                return Unit.INSTANCE;
            case 114:
                ((EditorSpec) this.secondArg).onChange.invoke(this.firstArg);
                return Unit.INSTANCE;
            case 115:
                ClickEvent clickEvent6 = DrawableFactory.getClickEvent(p0);
                // Kinds 115 and 116 hand the clicked view's component context, session, summary,
                // spec, thread id and source to the primary or secondary click handler.
                ThreadActionRowSpec ihU = (ThreadActionRowSpec) this.secondArg;
                ImmutableSet immutableSet = ThreadActionRowSpec.SUPPORTED_FOLDERS;
                String str50 = ihU.threadId;
                FbUserSession fbUserSession27 = (FbUserSession) this.firstArg;
                String str51 = ihU.source;
                ThreadSummary threadSummary19 = ihU.threadSummary;
                ThreadActionRowSpec.handlePrimaryClick(ContextUtil.componentContextOf(clickEvent6.getView()), fbUserSession27, threadSummary19, ihU, str50, str51);
                return Unit.INSTANCE;
            case 116:
                ClickEvent clickEvent7 = DrawableFactory.getClickEvent(p0);
                ThreadActionRowSpec ihU2 = (ThreadActionRowSpec) this.secondArg;
                ImmutableSet immutableSet2 = ThreadActionRowSpec.SUPPORTED_FOLDERS;
                String str52 = ihU2.threadId;
                String str53 = ihU2.source;
                FbUserSession fbUserSession116 = (FbUserSession) this.firstArg;
                ThreadSummary threadSummary20 = ihU2.threadSummary;
                ThreadActionRowSpec.handleSecondaryClick(ContextUtil.componentContextOf(clickEvent7.getView()), fbUserSession116, threadSummary20, ihU2, str52, str53);
                return Unit.INSTANCE;
            case 117:
                ((ItemMenuSpec) this.secondArg).actions.onOpen();
                return Unit.INSTANCE;
            case 118:
                ((ItemMenuSpec) this.secondArg).actions.onShare();
                return Unit.INSTANCE;
            case 119:
                ((ItemMenuSpec) this.secondArg).actions.onMore();
                return Unit.INSTANCE;
            case 120:
                ((ContextItemsSpec) this.secondArg).logger.logTap("context_items");
                return Unit.INSTANCE;
            case 121:
                ((ContextItemsSpec) this.secondArg).logger.logTap("context_items_title");
                return Unit.INSTANCE;
            case 122:
                FeaturedPhotoSpec igQ = (FeaturedPhotoSpec) this.secondArg;
                String str54 = igQ.photoId;
                // Logs a tap on the featured photo with its id.
                igQ.logger.logTapWithId(null, str54, "featured_photo");
                return Unit.INSTANCE;
            case 123:
                AddToStoryHScrollButtonImplementation addToStoryHScrollButtonImplementation = (AddToStoryHScrollButtonImplementation) this.secondArg;
                FbUserSession fbUserSession28 = addToStoryHScrollButtonImplementation.fbUserSession;
                Context context12 = ((ComponentContext2) this.firstArg).androidContext;
                LazyProvider4.ensureLoaded(addToStoryHScrollButtonImplementation.publicChatLogging);
                // Add to story requires the summary and its group data; either one missing throws
                // IllegalStateException before the composer opens.
                ThreadSummary threadSummary21 = addToStoryHScrollButtonImplementation.threadSummary;
                if (threadSummary21 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                ThreadKey threadKey20 = threadSummary21.threadKey;
                long j7 = threadKey20.getCanonicalId();
                NuxLogSource bl = NuxLogSource.SHARE_SHEET;
                NullChecks.checkNotNull(fbUserSession28);
                PublicChatLogger.logAction(bl, fbUserSession28, j7, 215, 117, 2);
                LazyProvider4.ensureLoaded(addToStoryHScrollButtonImplementation.storyComposerProvider);
                String str55 = threadSummary21.name;
                GroupThreadData groupThreadDataA033 = threadSummary21.getGroupThreadData();
                if (groupThreadDataA033 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                String str56 = groupThreadDataA033.joinableLink;
                // The participant count is narrowed to int, so a value outside int range wraps.
                int i13 = (int) threadSummary21.participantCount;
                String pictureUriString = StringStatus.uriToString(threadSummary21.pictureUri);
                String strA0j3 = BooleanUtils2.keyString(threadKey20);
                StoryComposerLauncher.launch(context12, null, fbUserSession28, EnumOrdinals.FIRST, str55, str56, pictureUriString, strA0j3, null, null, null, null, null,
                        i13);
                return Unit.INSTANCE;
            case 124:
                ShareToFacebookHScrollButtonImplementation shareToFacebookHScrollButtonImplementation2 = (ShareToFacebookHScrollButtonImplementation) this.secondArg;
                Context context13 = ((ComponentContext2) this.firstArg).androidContext;
                // Opens a share dialog for the held share URL, with the thread id in the first map
                // and the other two maps empty; a null summary or URL throws first.
                ComposerInitializer.init(context13);
                AbstractMap mapA11 = CollectionFactory.newHashMap();
                HashMap mapA112 = CollectionFactory.newHashMap();
                HashMap mapA113 = CollectionFactory.newHashMap();
                new BitSet(0);
                ThreadSummary threadSummary22 = shareToFacebookHScrollButtonImplementation2.threadSummary;
                if (threadSummary22 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                mapA11.put("thread_id", ThreadHelpers.threadIdString(threadSummary22));
                String str57 = shareToFacebookHScrollButtonImplementation2.shareUrl;
                if (str57 == null) {
                    throw CollectionFactory.newIllegalState("Required value was null.");
                }
                CommunityHelpers.openShareDialog(context13, str57, mapA11, mapA113, mapA112);
                return Unit.INSTANCE;
            case 125:
                ContextMenuSpec ih92 = (ContextMenuSpec) this.secondArg;
                List contextMenuItems = ContextMenuSpec.ITEMS;
                // Reports the item in firstArg and the held anchor to the menu's selection
                // callback.
                ih92.onItemSelected.invoke(this.firstArg, ih92.anchor);
                return Unit.INSTANCE;
            case 126:
                ComponentContext2 componentContext210 = ((ComponentContext4) this.firstArg).baseContext;
                SearchBarSpec rap = (SearchBarSpec) this.secondArg;
                // Clearing the search hides the keyboard, reports an empty query, then runs the
                // optional clear callback.
                KeyboardUtils.hide(componentContext210, rap.inputView);
                rap.onQueryChanged.invoke("");
                Function0 onClear = rap.onClear;
                if (onClear != null) {
                    onClear.invoke();
                }
                return Unit.INSTANCE;
            case 127:
                Subscription ndb3 = (Subscription) this.firstArg;
                ((SubscriptionRegistry) this.secondArg).cancel(ndb3);
                return Unit.INSTANCE;
            case 128:
                Boolean optOut = (Boolean) p0;
                // Unboxes p0, so a null value throws NullPointerException before any settings
                // change.
                boolean zBooleanValue = optOut;
                InstantsSettingsSpec ilj = (InstantsSettingsSpec) this.secondArg;
                InstantsSettingsController jOp = (InstantsSettingsController) LazyProvider4.getService(ilj.controllerProvider);
                FbUserSession fbUserSession29 = ilj.fbUserSession;
                if (fbUserSession29 == null) {
                    ListUtils.throwMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                OptOutRequest keg = (OptOutRequest) this.firstArg;
                NullChecks.checkNotNullArgument(keg);
                SettingsProvider settingsProvider = jOp.settingsHolder.provider;
                InstantsSettings v1 = (InstantsSettings) settingsProvider.get();
                UserPrefs userPrefs = (UserPrefs) ServiceLocator.getService(fbUserSession29, 131131);
                // The flags are captured before the change and passed to the result handler along
                // with the controller and the request.
                InstantsFlags previousFlags = InstantsSettings.snapshot(new InstantsContext(userPrefs), v1);
                boolean z18 = ListUtils.getBoolean(LazyProvider4.getMobileConfigContext(jOp.mobileConfigProvider), 72344416249003415L);
                InstantsSettings v2 = (InstantsSettings) settingsProvider.get();
                // Three flag sets: opting out when p0 is false, and two variants for true chosen
                // by a mobile-config value. False gives (false, true, true, true, true, true).
                InstantsFlags newFlags = !zBooleanValue ? new InstantsFlags(false, true, true, true, true, true)
                        : z18 ? new InstantsFlags(true, true, false, true, true, true)
                        : new InstantsFlags(true, false, false, true, true, true);
                // The local settings are marked dirty and updated before the server call, so the
                // new choice applies at once while the request runs.
                v2.dirty.set(true);
                InstantsSettings.apply(fbUserSession29, newFlags, v2);
                ButtonNode1 settableResult = NodeFactory.newSettableResult();
                InstantsOptOutService optOutService = (InstantsOptOutService) ServiceLocator.getService(fbUserSession29, 115491);
                GraphQLExecutor2 graphQLExecutor = (GraphQLExecutor2) LazyProvider4.getService(optOutService.executorProvider);
                FbUserSession session128 = optOutService.fbUserSession;
                Application application = AppContextProvider.get();
                NullChecks.checkNotNullParameter(session128, 0);
                String clientMutationId = ProviderFactory.newId();
                // Each request gets a fresh client mutation id; the value from p0 is set as a
                // parameter next to it.
                CallInput callInput = PlatformFactory.newCallInput(GraphQlCallInput.inputFactory, clientMutationId, "client_mutation_id");
                GraphQlQueryParamSet optOutParams = PlatformFactory.newParamSetWith(callInput, optOut, StringTable11.get(1390));
                GraphQlQueryParamSet.putCallInput(callInput, optOutParams, "data");
                MutationFuture mutationFuture = MutationExecutor.execute(application, session128,
                        MutationFactory.create(optOutParams,
                        new MutationSpec(InstantsOptOutResponse.class, "FbQuicksnapSetInstantsOptOutMutation", null, "data",
                        "fbandroid", -1374885633, 32, 336058511L, 336058511L, false, true)), graphQLExecutor.executor);
                ChainedTask mutationTask = new ChainedTask(graphQLExecutor, mutationFuture, 18);
                FallbackHandler fallbackHandler = new FallbackHandler(24, null);
                // The mutation is wrapped with a fallback and retry, its result mapped, then
                // handled by the handler with the previous flags, with a final fallback around the
                // chain.
                RetryTask retryTask = new RetryTask(mutationTask, fallbackHandler, 3);
                ResultMapper resultMapper = new ResultMapper(retryTask, 17);
                OptOutResultHandler resultHandler = new OptOutResultHandler(fbUserSession29, previousFlags, jOp, null, keg, settableResult);
                ContinuationTask continuationTask = new ContinuationTask(resultHandler, resultMapper, 2);
                FallbackHandler fallbackHandler2 = new FallbackHandler(jOp, settableResult, null, 25);
                ChainedTask finalTask = new ChainedTask(continuationTask, fallbackHandler2, 37);
                // The chain runs in a scope on the default dispatcher, so invoke returns before
                // the server answers.
                TaskRunner.run(Scopes.of(CoroutineDispatcherHolder.defaultDispatcher()), finalTask);
                return Unit.INSTANCE;
            case 129:
                // Resumes the continuation with p0 only when compareAndClear on the shared flag
                // reports success.
                if (BooleanUtils2.compareAndClear((AtomicBoolean) this.firstArg)) {
                    ((Continuation) this.secondArg).resumeWith(p0);
                }
                return Unit.INSTANCE;
            case 130:
                PendingTaskResult pendingTaskResult = (PendingTaskResult) p0;
                NullChecks.checkNotNull(pendingTaskResult);
                BotStartController im6 = (BotStartController) this.secondArg;
                // The result is stored on the controller before the callback is attached, so a
                // callback firing during addResultCallback already sees it.
                im6.pendingResult = pendingTaskResult;
                pendingTaskResult.addResultCallback(ResultCallbackFactory.create(this.firstArg, im6, 92));
                return Unit.INSTANCE;
            // Kinds without a case return null instead of Unit, so a caller expecting a value gets
            // null.
            default:
                return null;
        }
    }
}
