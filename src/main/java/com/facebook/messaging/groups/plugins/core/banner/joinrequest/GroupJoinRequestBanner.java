/*
 * Decides whether a join-request banner is shown for a thread and builds its sheet item.
 * shouldShowBanner tries three branches in order: the unread-flag policy check, then channel admin
 * rights, then whether the joinable info has no join request. createBannerItem sends a request at
 * most once for each banner instance, tracked by joinRequestSent. It then picks channel or group
 * wording and a plural label for the pending count, and wires a click listener that receives the
 * banner and the thread.
 */
package com.facebook.messaging.groups.plugins.core.banner.joinrequest;

import X.ArgChecker;
import X.BroadcastChannelAdminUtil;
import X.ButtonKeyHelper;
import app.messaging.InboxActionClickListener;
import X.JoinRequestController;
import X.JoinRequestPolicy;
import app.messaging.MessagingUtils;
import app.messaging.Provider4;
import X.PublicChatUtil;
import app.messaging.BannerActionHandler;
import app.messaging.ProviderFactory2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import X.SheetItem;
import app.messaging.SpacingFactory;
import app.messaging.StringTable12;
import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.sheul.R;

public final class GroupJoinRequestBanner {
    public final Context appContext;
    public final FbUserSession userSession;
    public final ServiceLocator7 capabilityChecker;
    public final ServiceLocator7 joinRequestsLazy;
    public final ServiceLocator7 joinRequestLogger;
    /**
     * Starts false and is set true after the first request is sent. It is never reset here, so
     * each banner instance sends the request at most once.
     */
    public boolean joinRequestSent;

    /**
     * The context and session are checked for null before anything is stored. The three lazy
     * handles are created here but not resolved.
     */
    public GroupJoinRequestBanner(FbUserSession session, Context context) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParam(session);
        this.appContext = context;
        this.userSession = session;
        this.capabilityChecker = ButtonKeyHelper.lazyAdminUtil();
        this.joinRequestsLazy = ServiceLocator8.lazy(230461);
        this.joinRequestLogger = ResultWrapper.createLogger();
    }

    public static final SheetItem createBannerItem(Context context, GroupJoinRequestBanner banner, ThreadSummary threadSummary, BannerActionHandler actionHandler, int pendingCount) {
        boolean isChannel = PublicChatUtil.isChannelLike(threadSummary);
        ServiceLocator7 provider = ProviderFactory2.lazyProvider(115150);

        // Both conditions must hold. Once the flag is set, later calls skip sending even if the
        // unread flag is still present.
        if (MessagingUtils.hasUnreadFlag(threadSummary) && !banner.joinRequestSent) {
            JoinRequestController controller = ArgChecker.getJoinRequestController(provider);
            FbUserSession session = banner.userSession;
            SpacingFactory.forLogger(controller.requestStore).send(session, JoinRequestController.buildRequest(threadSummary));
            // The flag is set only after send returns, so if send throws, the flag stays false and
            // a later call tries again.
            banner.joinRequestSent = true;
        }

        // Channel-like threads get the first title resource and the others get the second. The
        // string lookup below follows the same split.
        int titleRes = isChannel ? 2132034874 : 2132024556;
        String title = context.getString(titleRes);
        // pendingCount is used both to pick the plural form and as the format argument. For
        // example, 3 selects the form for three and fills in 3.
        String pluralsLabel = context.getResources().getQuantityString(R.plurals.plurals_0x7f120154, pendingCount, Integer.valueOf(pendingCount));

        String str = StringTable12.lookupString(isChannel ? 1440 : 1441);
        // Action code 5 is passed along with the handler, thread, lazy provider and banner, so the
        // click logic can reach the banner state.
        InboxActionClickListener listener = new InboxActionClickListener(5, actionHandler, threadSummary, provider, banner);
        // Only the listener and the three text values are set. Every other slot is null, zero or
        // false.
        return new SheetItem(listener, null, null, null, null, null, null, str, pluralsLabel, title, null, null, 0, false, false, false);
    }

    public static final boolean shouldShowBanner(GroupJoinRequestBanner banner, ThreadSummary threadSummary) {
        // Threads with the unread flag are decided only by the policy service, and the other
        // checks are skipped.
        if (MessagingUtils.hasUnreadFlag(threadSummary)) {
            return ((JoinRequestPolicy) ServiceLocator4.getService(banner.userSession, 115152)).check(threadSummary);
        }

        Provider4 capabilityProvider = banner.capabilityChecker.provider;
        // For channels, both canManage and canPost must be true. canPost is not evaluated when
        // canManage is false.
        if (((BroadcastChannelAdminUtil) capabilityProvider.get()).isChannel(threadSummary)) {
            return ((BroadcastChannelAdminUtil) capabilityProvider.get()).canManage(threadSummary) &&
                   ((BroadcastChannelAdminUtil) capabilityProvider.get()).canPost(threadSummary);
        }

        ServiceLocator7.ensureOpen(banner.joinRequestsLazy);
        // This expects the thread to have group data and joinable info; if either is null, a
        // NullPointerException is thrown. The banner shows when no join request is recorded.
        return threadSummary.getGroupThreadData().joinableInfo.joinRequest == null;
    }
}
