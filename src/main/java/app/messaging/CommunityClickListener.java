/*
 * Turns a click on a community or promotion surface into one of four actions, chosen by caseIndex:
 * opening the admin activity log, handling a join-community button, or firing a quick promotion's
 * primary or secondary action. The constructor stores six loosely typed objects whose meaning
 * changes with caseIndex, and onClick casts them to the types its chosen branch expects. The two
 * promotion branches delegate to dispatchPromotion, which reads context, session, extra and source
 * from the same listener. A listener built for one branch will fail with a ClassCastException if
 * its fields hold the types of another.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.quickpromotion.model.MessengerQuickPromotionViewModel;

public final class CommunityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the activity log, 1 handles the join button, 2 fires
     * the primary promotion action, and every other value fires the secondary one.
     */
    public final int caseIndex;
    /**
     * Each object field is reinterpreted per branch; for example context is an FbUserSession in
     * branch 0, a ComponentContext in branch 1, and a plain Context when dispatchPromotion runs.
     */
    public final Object payload;
    public final Object context;
    public final Object owner;
    public final Object session;
    public final Object extra;
    public final String source;

    /**
     * Parameters arrive in a different order from the field declarations (owner first, caseIndex
     * last), so callers must follow this signature rather than the field list.
     */
    public CommunityClickListener(Object owner, Object context, Object payload, Object session, Object extra, String source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.context = context;
        this.owner = owner;
        this.session = session;
        this.extra = extra;
        this.source = source;
    }

    /**
     * Requires listener.context to be a Context, listener.session an InterstitialTriggerContext
     * and listener.extra a ThreadViewHostCallback, which is what branches 2 and default assume
     * when they call it.
     */
    public static void dispatchPromotion(PromotionManager promotions, CommunityClickListener listener, Long promotionId) {
        String sourceValue = listener.source;
        // The promotion is dismissed only when the trigger result unwraps to true; any other
        // result leaves it showing.
        if (Preconditions2.isTrue(PromotionManager.triggerPromotion((Context) listener.context, (InterstitialTriggerContext) listener.session, promotions, promotionId, sourceValue, null).get())) {
            ((ThreadViewHostCallback) listener.extra).dismissPromotion();
        }
    }

    // caseIndex selects which of the bundled click handlers runs; each one is wrapped in a begin/end trace pair.
    @Override
    public final void onClick(View view) {
        int token;
        int endToken;
        switch (this.caseIndex) {
            case 0: {
                token = TraceLogger2.beginTrace(1610679389);
                ActivityLogParams params = (ActivityLogParams) this.payload;
                FbUserSession userSession = (FbUserSession) this.context;
                Context component = (Context) this.owner;
                DataProvider4 communityData = (DataProvider4) this.session;
                Number state = (Number) this.extra;
                String source = this.source;
                // Branch 0 cannot proceed without a Community, so a missing one ends the click
                // with an IllegalStateException.
                Object communityObject = communityData.getData(null, Community.class);
                if (communityObject == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                Community community = (Community) communityObject;
                CommunityLogger logger = SpacingFactory.getCommunityLogger(params.loggerHolder);
                String communityId = community.communityId;
                String groupId = community.groupId;
                String initiationSource;
                String entryPoint;
                // Any non-zero state means the button was reached from thread details; for example
                // state 3 logs entry point thread_details with initiation
                // render_host_activity_log, while 0 logs community_settings with
                // render_admin_activity_log.
                if (state.intValue() != 0) {
                    entryPoint = "thread_details";
                    initiationSource = "render_host_activity_log";
                } else {
                    entryPoint = "community_settings";
                    initiationSource = "render_admin_activity_log";
                }
                logger.logEvent(userSession, new CommunityMessagingLoggerModel(null, null, communityId, groupId, source, null, "activity_log_button", entryPoint, initiationSource, null, null, null));
                String targetId = community.groupId;
                // Fall back to the community id when the group id is not usable.
                if (LongPairUtil.INSTANCE.isUnset(ViewHelpers.parseLongOrThrow(targetId))) {
                    targetId = community.communityId;
                }
                // After the fallback the id may still be null if the community id is also null,
                // and this check stops the screen from launching with no group id.
                Preconditions2.checkNotNull(targetId);
                BottomSheetCoordinator coordinator = (BottomSheetCoordinator) ServiceLocator7.resolve(params.launcherHolder);
                ParamBuilder builder = new ParamBuilder("com.garvoria.www.garvoria.groups.admin_activity_log");
                builder.putParam("group_id", targetId);
                builder.putParam("community_id", community.communityId);
                // The screen receives both ids, so it gets the community id even when group_id
                // already fell back to it.
                ResultWrapper.launchScreen(component, coordinator, builder);
                endToken = 909665667;
                break;
            }
            case 1: {
                token = TraceLogger2.beginTrace(639975345);
                ProviderFactory2.inject(83884);
                FbUserSession userSession = (FbUserSession) this.session;
                Context context = ((ComponentContext) this.context).androidContext;
                String source = this.source;
                Preconditions2.checkNotNullParam(context);
                StringTable2.lookup(64);
                // If the target package is missing, the user is sent to its install page instead
                // of being deep-linked into it.
                if (!NetworkStateReader.isPackageInstalled(context.getPackageManager(), "com.facebook.orca.sheul")) {
                    InboxStore store = (InboxStore) ServiceLocator5.getInstance(82620);
                    Uri uri = InboxStore.STORE_URI;
                    ActivityLauncher.startExternal(context, store.getInstallIntent("com.facebook.orca.sheul", null, null, null, null, false));
                } else {
                    // The source string is treated as a URI; the same entry point value is
                    // appended as both send_source and join_source before the intent is pinned to
                    // the target package.
                    Uri.Builder builder = UriParser.parse(source).buildUpon();
                    LoggerEntryPoint entryPoint = LoggerEntryPoint.CM_SHARE_TO_STORY;
                    ActivityLauncher.startInternal(context, ThreadViewHelper.newViewIntent(builder.appendQueryParameter("send_source", entryPoint.mValue).appendQueryParameter("join_source", entryPoint.mValue).build()).setPackage("com.facebook.orca.sheul"));
                }
                // Logging and the completion callback run on both the install and deep-link paths.
                CommunityJoinHolder holder = (CommunityJoinHolder) this.extra;
                MessengerStoryViewerLoggerData storyLoggerData = (MessengerStoryViewerLoggerData) this.payload;
                ServiceLocator7.ensureOpen(holder.loggerHolder);
                StoryLoggerHelper.logButtonClick(ButtonKind.JOIN_COMMUNITY_BUTTON, ImpressionSurface.COMBINED_VIEWER, ActionSurface.COMBINED_VIEWER_CONTENT, ActionSource2.COMMUNITY, userSession, storyLoggerData);
                ((CompletionCallback) this.owner).onComplete();
                endToken = -543387419;
                break;
            }
            case 2: {
                token = TraceLogger2.beginTrace(448008356);
                Provider4 promotionProvider = ((ServiceLocator7) this.owner).provider;
                // The provider is read twice; nothing happens when it yields null, so the click is
                // silently ignored until a PromotionManager is available.
                if (promotionProvider.get() != null) {
                    dispatchPromotion((PromotionManager) promotionProvider.get(), this, ((MessengerQuickPromotionViewModel) this.payload).primaryActionId);
                }
                endToken = 1676889890;
                break;
            }
            default: {
                token = TraceLogger2.beginTrace(-470419986);
                Provider4 promotionProvider = ((ServiceLocator7) this.owner).provider;
                if (promotionProvider.get() != null) {
                    // Same as branch 2 except that the secondary action id is dispatched.
                    dispatchPromotion((PromotionManager) promotionProvider.get(), this, ((MessengerQuickPromotionViewModel) this.payload).secondaryActionId);
                }
                endToken = -156510726;
                break;
            }
        }
        TraceLogger2.endTrace(endToken, token);
    }
}
