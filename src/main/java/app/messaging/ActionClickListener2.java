/*
 * A single click handler that serves seven unrelated click targets, choosing its behaviour from
 * the mode fixed at construction. The three untyped fields are cast to whatever type the chosen
 * branch expects, so a listener built with a mismatched host or provider fails with
 * ClassCastException only when clicked. Every branch opens a trace section with TraceLogger2.begin
 * and closes it with TraceLogger2.end on each exit path, including just before a thrown exception.
 * The branches open a review screen, open a URL in the in-app browser, log a QR share and close
 * it, accept a channel invite and join it, forward a people-search action, handle a social-cues
 * row click, or launch a third-party app.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.publicchats.join.ChannelNotificationGroupInviteFragment;
import com.facebook.messaging.socialcues.plugins.row.ThreadDetailsSocialCuesRow;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 6 each have their own case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int mode;

    /**
     * Cast on click to a Context in mode 0, and to a LinkHost, ThreadHolder, QrCodeShareState,
     * InviteRow, PeopleSearchSection, ThreadDetailsSocialCuesRow or ReceiptsFunnelHost in the
     * later modes.
     */
    public final Object host;
    /**
     * Only modes 1 to 3 hand this to lazy-loading helpers. The other modes cast it to a dispatcher
     * state holder, a search action, an entry point or a ReceiptsAppRow, and mode 0 never reads
     * it.
     */
    public final Object lazyProvider;
    /**
     * Carries an order id, URL, QR tag, thread folder name, item id, row id or package name,
     * depending on the mode.
     */
    public final String trackingCodeAsString;

    public ActionClickListener2(Object host, Object lazyProvider, String trackingCodeAsString, int mode) {
        this.mode = mode;
        this.host = host;
        this.lazyProvider = lazyProvider;
        this.trackingCodeAsString = trackingCodeAsString;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // The level returned here must be passed back to the matching end call on every
                // exit from this branch.
                int level = TraceLogger2.begin(-346484971);
                Context context = (Context) this.host;
                String trackingCode = this.trackingCodeAsString;

                GarvoriaHost garvoriaHost = BooleanUtils3.getGarvoriaHost();
                ParamBuilder builder = new ParamBuilder("com.garvoria.www.p2m.review");
                // The tracking code is sent to the review surface as its order_id parameter.
                builder.put("order_id", trackingCode);
                SearchSurface.open(context, garvoriaHost, builder);

                TraceLogger2.end(-2002081417, level);
                return;
            }
            case 1: {
                int level = TraceLogger2.begin(-626913354);

                // The launcher is fetched before the null check on context, so it is resolved even
                // when the branch then throws.
                MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) LazyProvider4.fetch(this.lazyProvider);
                LinkHost linkHost = (LinkHost) this.host;
                FbUserSession session = linkHost.fbUserSession;
                Context context = linkHost.context;
                String url = this.trackingCodeAsString;

                // The trace section is closed before throwing, so a missing context does not leave
                // it open.
                if (context == null) {
                    IllegalStateException exception = CollectionFactory.illegalState();
                    TraceLogger2.end(-479461362, level);
                    throw exception;
                }

                // The URL string is parsed into a Uri, then opened with an unknown entry point and
                // default launch options.
                launcher.openUrl(context, StringTable3.parseUri(url), session, EntryPoint7.UNKNOWN, LaunchOptions.DEFAULT);
                TraceLogger2.end(-408887383, level);
                return;
            }
            case 2: {
                int level = TraceLogger2.begin(-1442352088);

                // Same flow as mode 1, but the session and context come from a ThreadHolder.
                MessengerBrowserLauncher launcher = (MessengerBrowserLauncher) LazyProvider4.fetch(this.lazyProvider);
                ThreadHolder threadHolder = (ThreadHolder) this.host;
                FbUserSession session = threadHolder.fbUserSession;
                Context context = threadHolder.context;
                String url = this.trackingCodeAsString;

                if (context == null) {
                    IllegalStateException exception = CollectionFactory.illegalState();
                    TraceLogger2.end(2002527689, level);
                    throw exception;
                }

                launcher.openUrl(context, StringTable3.parseUri(url), session, EntryPoint7.UNKNOWN, LaunchOptions.DEFAULT);
                TraceLogger2.end(935005372, level);
                return;
            }
            case 3: {
                int level = TraceLogger2.begin(-1410421704);

                QrCodeShareState shareState = (QrCodeShareState) this.host;
                String qrCodeTag = this.trackingCodeAsString;

                // Only shares whose source is qr_code are logged. Calling equals on the literal
                // means a null source simply skips logging.
                if ("qr_code".equals(shareState.source))
                {
                    ValueUtils.ensureLoaded(this.lazyProvider);

                    FbUserSession session = shareState.fbUserSession;

                    String logEventLabel = qrCodeTag;
                    AnalyticsEvent3 analyticsEvent3 = AnalyticsLogger4.getMessengerConfig(session).newEvent(StringResources.get(2614));
                    // The event is filled in and logged only when it is sampled, so unsampled
                    // clicks skip that work.
                    if (analyticsEvent3.isSampled()) {
                        analyticsEvent3.addString(StringTable5.get(0x70), logEventLabel);
                        analyticsEvent3.log();
                    }
                }

                // The close callback runs for every source, whether or not the share was logged.
                shareState.onClose.invoke();
                TraceLogger2.end(1721314321, level);
                return;
            }
            case 4: {
                int level = TraceLogger2.begin(-182887054);

                MutableStateHolder2 dispatcher5 = (MutableStateHolder2) this.lazyProvider;
                String threadFolderName;

                // The dispatcher guards against a second acceptance. The first click consumes it,
                // and any later click on the same listener takes the else branch and only closes
                // the trace.
                if (!BooleanUtils3.isConsumed(dispatcher5)) {
                    dispatcher5.consume();
                    InviteController inviteController = ((InviteRow) this.host).inviteController;
                    threadFolderName = this.trackingCodeAsString;

                    ChannelNotificationGroupInviteFragment fragment = inviteController.fragment;

                    PropertyRef[] propertiesArray = ChannelNotificationGroupInviteFragment.properties;
                    // The accept is logged only for discoverable public chats, but the invite is
                    // marked accepted and dismissed for every thread type.
                    if (fragment.getChannel().threadType == InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT) {
                        ChannelEventLogger channelEventLogger = (ChannelEventLogger) LazyProvider4.get(fragment.loggerLazy);
                        FbUserSession session = fragment.fbUserSession;
                        java.lang.Long channelId = ArrayAccessor.getLong(fragment.channelIdDelegate, ChannelNotificationGroupInviteFragment.properties, 0);
                        channelEventLogger.logAccept(session, "public_chats:direct_invite_accept_notification", channelId);
                    }

                    InviteNotificationStore inviteStore = (InviteNotificationStore) LazyProvider4.get(fragment.inviteStoreLazy);
                    inviteStore.markAccepted(fragment.getChannel());

                    // The invite is dismissed before the join request is issued, and the join
                    // result comes back later through JoinChannelCallback.
                    fragment.dismissInvite();

                    MailboxBatchFeature mailboxBatchFeature = (MailboxBatchFeature) LazyProvider4.get(inviteController.mailboxLazy);

                    JoinChannelCallback joinCallback = new JoinChannelCallback(threadFolderName, fragment, 3);

                    java.lang.Long channelId2 = ArrayAccessor.getLong(fragment.channelIdDelegate, ChannelNotificationGroupInviteFragment.properties, 0);

                    String str = fragment.getChannel().inviteId;

                    // The invite id must be non-null before it can be converted to a jid.
                    Preconditions2.checkNotNullValue(str);
                    String jid = ChannelIds.toJid(str);

                    mailboxBatchFeature.joinChannel(joinCallback, channelId2, jid, "public_chats:direct_invite_accept_notification", 1);
                    TraceLogger2.end(-909936003, level);
                    return;
                } else {
                    TraceLogger2.end(-909936003, level);
                    return;
                }
            }
            case 5: {
                int level = TraceLogger2.begin(945817045);
                PeopleSearchSection section = (PeopleSearchSection) this.host;
                java.util.Set set = PeopleSearchSection.ITEM_TYPES;

                // If the reference yields null, the click is ignored.
                SearchItemListener listener = (SearchItemListener) section.listenerRef.get();
                if (listener != null) {
                    // The action type comes from the lazyProvider field, and the position is
                    // passed as -1 because this listener holds no position.
                    listener.onItemAction((SearchItemAction) this.lazyProvider, "", this.trackingCodeAsString, -1);
                }

                TraceLogger2.end(1330083152, level);
                return;
            }
            case 6: {
                int level = TraceLogger2.begin(-832739241);
                ThreadDetailsSocialCuesRow row = (ThreadDetailsSocialCuesRow) this.host;
                EntryPoint4 entrypoint = (EntryPoint4) this.lazyProvider;
                String row_id = this.trackingCodeAsString;

                // The row handler runs first, and the click is logged with the row id afterwards.
                row.cuesHandler.onRowClick(row.rowModel, entrypoint, "thread_settings_row");
                ThreadDetailsSocialCuesRow.logClick(row, row_id);

                TraceLogger2.end(-1594138766, level);
                return;
            }
            default: {
                int level = TraceLogger2.begin(1014631698);

                ReceiptsFunnelHost funnelHost = (ReceiptsFunnelHost) this.host;
                FunnelLogger funnelLogger = (FunnelLogger) LazyProvider4.get(funnelHost.funnelLoggerLazy);
                FunnelType traceName = FunnelType.MCOM_ATTACH_RECEIPTS_TIER_2_FUNNEL;
                // The funnel step is logged before the launch attempt, so it is recorded even when
                // the package has no launch intent.
                funnelLogger.logAction(traceName, "app_opened");

                String thirdPartyPackageName = this.trackingCodeAsString;

                Context context = ContextUtil.getContext(((ReceiptsAppRow) this.lazyProvider).contextHolder);
                PackageManager packageManager = context.getPackageManager();

                // If the package manager or the launch intent is null, nothing is launched and the
                // branch only closes its trace.
                if (packageManager != null) {
                    Intent intent = packageManager.getLaunchIntentForPackage(thirdPartyPackageName);
                    if (intent != null) {
                        IntentLauncher.launch(context, intent);
                    }
                }
                TraceLogger2.end(-1545235594, level);
            }
        }
    }
}
