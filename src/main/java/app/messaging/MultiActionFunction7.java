/*
 * Implements a one-argument function with four actions selected by $kind, each reading the
 * captured objects as different types. Kind 0 launches a bottom-sheet container for a thread. Kind
 * 1 logs a profile navigation event, and kind 2 removes a pending notification entry. Kind 3
 * handles a tap on a social cue view: it logs the click, then either presents a post viewer
 * through an actions-menu manager or falls back to a ThreadActionTask. Any other kind returns null
 * instead of Unit.
 */
package app.messaging;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.gadget.notify.plugins.notificationeventlistener.listener.GadgetPetNotificationDismissalListener;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionFunction7 extends LambdaBase implements Function1 {
    public final int $kind;
    /**
     * $callback, $tmp0_this_ and $threadKeyString change meaning per kind. For example,
     * $tmp0_this_ is a Context in kind 0, an FbUserSession in kind 1, the value to remove in kind
     * 2 and a ComposerThreadInfo in kind 3, so each cast must match the kind the creator passed.
     */
    public final Object $callback;
    public final Object $tmp0_this_;
    public final String $threadKeyString;

    public MultiActionFunction7(Object tmp0_this_, Object callback, String threadKeyString, int kind) {
        super(1);
        this.$kind = kind;
        this.$callback = callback;
        this.$tmp0_this_ = tmp0_this_;
        this.$threadKeyString = threadKeyString;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.$kind) {
            case 0: {
                ThreadViewHandlerEight handler = (ThreadViewHandlerEight) this.$callback;
                Context context = (Context) this.$tmp0_this_;
                String threadKeyString = this.$threadKeyString;
                IntentFilter filter = ThreadViewHandlerEight.INTENT_FILTER;
                FbUserSession userSession = handler.session;
                
                // parseKey may return null. A null key counts as not advanced-crypto, so
                // isAdvancedCrypto on the container params becomes false rather than failing.
                ThreadKey threadKey = ThreadKey.parseKey(threadKeyString, true);
                boolean isAdvancedCryptoType = threadKey != null && threadKey.isAdvancedCryptoOneToOneType();
                
                EditMutationHost msParams = new EditMutationHost();
                msParams.setFlag("QUICK_PROMOTION_CHAT_BANNER", isAdvancedCryptoType);
                
                BottomSheetSpec bottomSheetSpec = BottomSheetSpecFactory.create(context, 1.0f);
                AgentContext agentContext = AgentContext.QUICK_PROMOTION_CHAT_BANNER;
                
                Preconditions2.checkNotNullParameter(threadKeyString, 1);
                ContainerParams erb = new ContainerParams();
                erb.session = userSession;
                erb.threadId = threadKeyString;
                erb.isAdvancedCrypto = isAdvancedCryptoType;
                erb.agentContext = agentContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                
                // The container is launched with the same session that was copied into the params,
                // plus a launch config fetched from LaunchConfigs.
                MessengerContainerLauncher.launchContainer(context, erb, bottomSheetSpec, userSession, LaunchConfigs.get(73));
                break;
            }
            case 1: {
                UnreadCountController tmp0_this_2 = (UnreadCountController) this.$callback;
                LazyProvider4.ensureOpen(tmp0_this_2.eventLoggerProvider);
                FbUserSession fbUserSession2 = (FbUserSession) this.$tmp0_this_;
                String threadFbId2 = this.$threadKeyString;
                ScopedProvider profileProvider = tmp0_this_2.profileProvider.provider;
                
                // The profile provider is asked once per field, so the two ids and the agent
                // context come from three separate get calls on the same provider.
                String agentContext2_str1 = ((ProfileState2) profileProvider.get()).primaryId.toString();
                String agentContext2_str2 = ((ProfileState2) profileProvider.get()).secondaryId.toString();
                AgentContext agentContext2 = ((ProfileState2) profileProvider.get()).agentContext;
                Preconditions2.checkNotNull(fbUserSession2);
                
                // The navigation is tagged new_chat_plus_sign and carries the captured thread id
                // and both profile ids. The two null arguments are passed through unchanged.
                EventLogger3.trackProfileNavigation(agentContext2, null, null, fbUserSession2, "new_chat_plus_sign", threadFbId2, agentContext2_str1, agentContext2_str2, 99);
                break;
            }
            case 2: {
                GadgetPetNotificationDismissalListener tmp0_this_3 = (GadgetPetNotificationDismissalListener) this.$callback;
                // Both the thread key string and the captured value are passed. On a
                // java.util.Map, this two-argument remove deletes the entry only while the key
                // still maps to that value.
                tmp0_this_3.pendingNotifications.remove(this.$threadKeyString, this.$tmp0_this_);
                break;
            }
            case 3: {
                View view = (View) value;
                Preconditions2.checkNotNullParameter(view, 0);
                // Logging is wrapped so that any exception during it is only recorded. The
                // navigation work after the catch still runs for every tap.
                try {
                    SocialInboxLogger socialInboxLogger = (SocialInboxLogger) ServiceLocator3.get(164144);
                    FbUserSession fbUserSession = ((ComposerSubscriber) this.$callback).session;
                    ComposerThreadInfo tmp0_this_5 = (ComposerThreadInfo) this.$tmp0_this_;
                    String cueType = tmp0_this_5.threadFbId;
                    String postId = tmp0_this_5.postId;
                    String authorId = tmp0_this_5.authorId;
                    String postUrl = tmp0_this_5.postUrl;
                    Double score = tmp0_this_5.score;
                    Preconditions2.checkNotNullParameter(fbUserSession, 0);
                    Integer unreadCount = IntConstants.DEFAULT_INT;
                    ModeEnum inboxTabMode = ModeEnum.fromValue(cueType);
                    Long numericAuthorId;
                    // For logging, the author id is kept only when it parses as a base-10 long
                    // greater than zero. For example, "123" gives 123, while "0", "-5" or a string
                    // the parser returns null for all give null.
                    if (authorId == null || (numericAuthorId = LongParser.parseLong(authorId, 10)) == null || numericAuthorId.longValue() <= 0L) {
                        numericAuthorId = null;
                    }
                    SocialInboxLogger.logCueClick(SurfaceType.THREAD_LIST, fbUserSession, socialInboxLogger, inboxTabMode, score, unreadCount, numericAuthorId, postId, postUrl);
                } catch (Exception e) {
                    Logger4.logError("QuickReplyWrapperComponent", e, "Failed to log Social Inbox cue View Post click");
                }
                ComposerSubscriber tmp0_this = (ComposerSubscriber) this.$callback;
                FbUserSession fbUserSession2 = tmp0_this.session;
                String threadMetadata2 = this.$threadKeyString;
                ComposerThreadInfo tmp0_this_25 = (ComposerThreadInfo) this.$tmp0_this_;
                String authorId2 = tmp0_this_25.authorId;
                String title = tmp0_this_25.title;
                String body = tmp0_this_25.body;
                String postId2 = tmp0_this_25.postId;
                String contentDescription = tmp0_this_25.imageUrl;
                // The unread count string is derived from the subscriber's session and thread key
                // together with the thread key on the cue info.
                String unreadCountString = ThreadUnreadCounts.getUnreadCountString(fbUserSession2, tmp0_this.threadKey, tmp0_this_25.threadKey);
                Preconditions2.checkNotNullParameter(threadMetadata2, 2);
                Context context = view.getContext();
                
                LazyProvider4 cuePostLogger = ServiceLocator4.getLazy(229380);
                // This task is the fallback action. It runs whenever the viewer cannot be
                // presented through a manager.
                ThreadActionTask handleClick = new ThreadActionTask(context, fbUserSession2, cuePostLogger, threadMetadata2, 3);
                // A manager found above the tapped view is usable only if it is not a
                // ThreadPreviewModel and reports itself enabled. Otherwise threadList stays null
                // and the fallback path is taken.
                ActionsMenuConfig nearestManager = ControllerFactory2.findActionsMenu(view);
                ActionsMenuConfig threadList;
                if (nearestManager != null && !(nearestManager instanceof ThreadPreviewModel)) {
                    threadList = nearestManager.isEnabled() ? nearestManager : null;
                } else {
                    threadList = null;
                }
                // Unlike the logging path, any parseable author id is accepted here, including
                // zero or negative values. Only an id that fails to parse becomes null, which
                // blocks the viewer path.
                if (authorId2 == null || LongParser.parseLong(authorId2, 10) == null) {
                    authorId2 = null;
                }
                if (threadList != null && authorId2 != null) {
                    // A null title becomes an empty string, so the text field is never null.
                    String str_beforeUnreadCount = title == null ? "" : title;
                    CuePostParams cuePostParams = new CuePostParams();
                    cuePostParams.threadId = threadMetadata2;
                    cuePostParams.authorId = authorId2;
                    cuePostParams.text = str_beforeUnreadCount;
                    cuePostParams.postKey = body;
                    cuePostParams.title = postId2;
                    cuePostParams.imageUrl = contentDescription;
                    cuePostParams.unreadCount = unreadCountString;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // When the context resolves to a holder with a fragment manager, the fragment
                    // path below is used and the case always ends at the break that follows it,
                    // even when the config gates fail. Only a missing holder or manager leads to
                    // the direct threadList path further down.
                    ContextHolder12 holder = (ContextHolder12) ContextCast.castTo(context, ContextHolder12.class);
                    if (holder != null) {
                        FragmentManager fm = holder.getFragmentManager();
                        if (fm != null) {
                            LazyProvider4.ensureOpen(cuePostLogger);
                            AccessChecker2 accessChecker = (AccessChecker2) ServiceLocator.get(fbUserSession2, 147594);
                            // Both presentation paths are gated on the session's availability
                            // check and on the same boolean config. When either gate fails,
                            // nothing is presented and the fallback task does not run either.
                            if (accessChecker.isAvailable()) {
                                MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) accessChecker.mobileConfig;
                                if (mobileConfig.getBoolean(72344244451883954L)) {
                                    // This second config value is passed as the last argument to
                                    // handleClick. Both paths read it the same way.
                                    boolean createContentManagerModal = mobileConfig.getBoolean(2378187253667085245L);
                                    List fragments = fm.getFragments();
                                    Preconditions2.checkNotNullExpressionValue(fragments);
                                    Iterator iterator = new ListIterable<>(fragments).iterator();
                                    // Present from the first hosted fragment that has a manager, else fall back to the link
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            Logger4.logWarning("SocialCuePostViewerScreenFragment", "No ContentViewManager above any hosted fragment; falling back to the link");
                                            handleClick.invoke();
                                            break;
                                        }
                                        // Fragments without a view are skipped. The first fragment
                                        // view that yields a manager ends the loop, so later
                                        // fragments are never examined. That manager is used even
                                        // if it is a ThreadPreviewModel or disabled, because this
                                        // lookup applies neither filter.
                                        View mView = ((Fragment) iterator.next()).getView();
                                        if (mView != null) {
                                            ActionsMenuConfig nearestManagerFromFrag = ControllerFactory2.findActionsMenu(mView);
                                            if (nearestManagerFromFrag != null) {
                                                ClickHandlerHost.handleClick(nearestManagerFromFrag, cuePostParams, handleClick, createContentManagerModal);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                    LazyProvider4.ensureOpen(cuePostLogger);
                    AccessChecker2 accessChecker3 = (AccessChecker2) ServiceLocator.get(fbUserSession2, 147594);
                    if (accessChecker3.isAvailable()) {
                        MobileConfigUnsafeContext mobileConfig3 = (MobileConfigUnsafeContext) accessChecker3.mobileConfig;
                        if (mobileConfig3.getBoolean(72344244451883954L)) {
                            // Without a fragment manager, the filtered manager found from the
                            // tapped view itself is used.
                            ClickHandlerHost.handleClick(threadList, cuePostParams, handleClick, mobileConfig3.getBoolean(2378187253667085245L));
                        }
                    }
                    break;
                }
                // Reached when there is no usable manager or no numeric author id. The debug line
                // records which of these held before the fallback task runs.
                Logger4.logDebug("SocialCueViewPostHandler", "Cannot present the cue post viewer: nearestManager=%s canPresent=%b numericAuthor=%b", nearestManager != null ? CollectionUtils2.describe(nearestManager) : "none", CollectionUtils2.isNonNull(threadList), CollectionUtils2.isNonNull(authorId2));
                handleClick.invoke();
                break;
            }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
