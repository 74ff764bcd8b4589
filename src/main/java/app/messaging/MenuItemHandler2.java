/*
 * Handles a menu selection in one of three ways, chosen by the type given to the constructor, with
 * target cast to a different owner for each. Type 0 treats target as a
 * MessageReactionsOverlayFragment: it stores the choice, logs the reaction, dismisses the overlay
 * and offers the item to the fragment's own filter. Type 1 treats target as a CapabilityProvider:
 * after SaveVoiceMenu gets first refusal, it finds the row message in the Bundle and runs the
 * matching message action inside a request context. Any other type treats target as a
 * ThreadViewBannerPresenter and maps item ids 0, 1, 3, 4 and 5 to manage, block and report flows.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.nornevia.extension.SaveVoiceMenu;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fury.context.ReqContext;
import com.facebook.messaging.blocking.AdManageBlockingParam;
import com.facebook.messaging.blocking.ManageBlockingParam;
import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.reactions.MessageReactionsOverlayFragment;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import androidx.fragment.app.FragmentManager;

public final class MenuItemHandler2 implements MenuItemFilter {
    /**
     * Selects the branch in onMenuItemSelected: 0, 1, or any other value.
     */
    public final int type;
    /**
     * Its runtime type must match type. A mismatched pair fails with ClassCastException only when
     * an item is selected, not at construction.
     */
    public final Object target;

    @NeverInline
    public MenuItemHandler2(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public boolean onMenuItemSelected(MenuDialogItem item, Object obj) {
        int i = type;
        boolean handled = false;
        switch (i) {
            case 0:
                {
                    Intrinsics.A0l(item, 0);
                    MessageReactionsOverlayFragment fragment = (MessageReactionsOverlayFragment) target;
                    // The selected id is stored on the fragment before logging and dismissal run.
                    fragment.selectedItemId = item.itemId;
                    String label = item.label;
                    Message message = fragment.message;
                    String reaction = null;
                    ParticipantInfo sender;
                    Integer participantCount;
                    // participantCount starts null on both paths. It is set below only from a
                    // thread summary that has a participant list.
                    if (message != null) {
                        sender = message.sender;
                        participantCount = null;
                    } else {
                        sender = null;
                        participantCount = null;
                    }
                    ReactionLogger2 reactionLogger = fragment.reactionLogger;
                    // Logging needs a message, its sender and a logger. If any is missing, logging
                    // is skipped, but the overlay is still dismissed.
                    if (message != null && sender != null && reactionLogger != null) {
                        if (!fragment.selectedReactions.isEmpty()) {
                            // Only the first entry of selectedReactions is used. An empty set
                            // leaves the reaction null.
                            reaction = CollectionUtils2.nextString(fragment.selectedReactions.items.iterator());
                        }
                        // A null longPressSource logs awareness_plus; any non-null value logs
                        // long_tap.
                        String source = fragment.longPressSource == null ? "awareness_plus" : "long_tap";
                        String senderId = sender.getUserId();
                        ThreadSummary summary = fragment.threadSummary;
                        if (summary != null) {
                            ImmutableList participants = summary.participants;
                            if (participants != null) {
                                participantCount = StringConcat.countOf(participants);
                            }
                        }
                        reactionLogger.logReaction(message, participantCount, source, label, reaction, reaction, senderId);
                    }
                    // The overlay closes before the nested filter runs, so it is dismissed even
                    // when that filter handles the item.
                    MessageReactionsOverlayFragment.dismissOverlay(fragment, false);
                    MenuItemFilter menuItemFilter = fragment.menuItemFilter;
                    // Returns true only when the fragment's own filter handles the item. Otherwise
                    // the method ends with handled, which stays false in this branch.
                    if (menuItemFilter != null && menuItemFilter.onMenuItemSelected(item, obj)) {
                        return true;
                    }
                    break;
                }
            case 1:
                {
                    Intrinsics.A0l(item, 0);
                    // SaveVoiceMenu gets the first chance at the item. If it handles the item, no
                    // request context is created at all.
                    if (SaveVoiceMenu.clicked(this, item, obj)) {
                        return true;
                    }
                    ReqContext reqContext = ReqContextHelper.start("ThreadItemContextMenuHandler", 0);
                    CapabilityProvider capabilityProvider = (CapabilityProvider) target;
                    try {
                        // obj must be a Bundle holding a "rowMessage" parcelable. Otherwise
                        // nothing is handled and false is returned.
                        if (obj instanceof Bundle) {
                            Message rowMessage = (Message) ((Bundle) obj).getParcelable("rowMessage");
                            if (rowMessage != null) {
                                HashMap actions = CapabilityProvider.buildMenuActions(rowMessage, capabilityProvider);
                                ThreadDataSource dataSource = capabilityProvider.threadDataSource;
                                ThreadSummary summary = dataSource.getThreadSummary();
                                // Needs a current summary and an anchor view, and the row message
                                // must belong to the summary's thread. A message from any other
                                // thread is ignored.
                                if (summary != null && capabilityProvider.anchorView != null) {
                                    ThreadKey messageThreadKey = rowMessage.threadKey;
                                    ThreadKey threadKey = summary.threadKey;
                                    if (Intrinsics.areEqual(messageThreadKey, threadKey)) {
                                        int itemId = item.itemId;
                                        MessageMenuFactory messageMenuFactory =
                                                (MessageMenuFactory) CoroutineUtils.getOrNull(itemId, actions);
                                        if (messageMenuFactory != null) {
                                            MenuLogger menuLogger =
                                                    (MenuLogger) LazyProvider4.resolve(capabilityProvider.menuLogger);
                                            String label = messageMenuFactory.getLabel();
                                            Intrinsics.A0l(label, 0);
                                            ((EphemeralMediaLogger) LazyProvider4.resolve(menuLogger.eventLogger))
                                                    .logEvent(label);
                                            Context uiContext = capabilityProvider.rootView.getContext();
                                            View anchorView = capabilityProvider.anchorView;
                                            if (anchorView == null) {
                                                throw CollectionUtils2.missingValue();
                                            }
                                            FragmentManager fragmentManager =
                                                    capabilityProvider.fragmentHost.getFragmentManager();
                                            BannerHostFragment bannerHost = capabilityProvider.bannerHost;
                                            MenuActionHost actionHost = capabilityProvider.actionHost;
                                            // handled briefly holds the current summary's
                                            // isRestricted flag, or false when there is none, and
                                            // is passed as handleItem's last argument.
                                            // handleItem's return value then becomes the result.
                                            ThreadSummary currentSummary = ThreadDataSource.currentThreadSummary(dataSource);
                                            if (currentSummary != null) {
                                                handled = currentSummary.isRestricted;
                                            }
                                            handled = messageMenuFactory.handleItem(uiContext, anchorView,
                                                    fragmentManager, item, rowMessage, summary, actionHost, bannerHost,
                                                    capabilityProvider.menuTheme, handled);
                                        } else if (itemId == 3) {
                                            // Id 3 logs the click twice, once through the event
                                            // logger and once through logItem. It then shows a
                                            // MessageDetailsBanner keyed by the message id and the
                                            // client message id.
                                            LazyProvider2 loggerProvider = capabilityProvider.menuLogger.provider;
                                            ((EphemeralMediaLogger) LazyProvider4
                                                    .resolve(((MenuLogger) loggerProvider.get()).eventLogger))
                                                    .logEvent("CLick on Menu Item: Details");
                                            ((MenuLogger) loggerProvider.get()).logItem("MENU_ITEM_DETAILS");
                                            BannerHostFragment bannerHost = capabilityProvider.bannerHost;
                                            String messageId = rowMessage.messageId;
                                            String clientMessageId = rowMessage.offlineThreadingId;
                                            bannerHost.showBanner(new MessageDetailsBanner(messageId, clientMessageId));
                                            handled = true;
                                        } else if (itemId == MenuIds.LINK_ITEM.id) {
                                            ((FileActionLogger) LazyProvider4
                                                    .resolve(capabilityProvider.fileActionLogger))
                                                    .handle(capabilityProvider.fragmentHost.getFragmentManager(),
                                                            ThreadState6.fromThreadKey(threadKey), rowMessage.messageId);
                                            handled = true;
                                        }
                                    }
                                }
                            }
                        }
                        // A null request context skips the close below.
                        if (reqContext == null) {
                            break;
                        }
                    } catch (Throwable e) {
                        // The caught Throwable is rethrown, and the finally block closes the
                        // context with it as the cause. On the normal path, close() runs instead.
                        try {
                            throw e;
                        } finally {
                            CloseableHelper.closeAndSuppress(reqContext, e);
                        }
                    }
                    reqContext.close();
                    break;
                }
            default:
                Intrinsics.A0l(item, 0);
                // For a Bundle argument, ids 0, 1, 3, 4 and 5 always return true, even when their
                // preconditions fail and no flow starts. Other ids, or a non-Bundle obj, return
                // false.
                if (obj instanceof Bundle) {
                    ManageBlockingParam manageBlockingParam = (ManageBlockingParam) ((Bundle) obj)
                            .getParcelable("manageBlockParam");
                    ThreadViewBannerPresenter presenter = (ThreadViewBannerPresenter) target;
                    int itemId = item.itemId;
                    if (itemId != 0) {
                        Uri uri = null;
                        ThreadContext threadContext = null;
                        // Id 1 runs in the innermost else below, and id 3 runs in the else after
                        // the id 4 branch.
                        if (itemId != 1) {
                            if (itemId != 3) {
                                if (itemId != 4) {
                                    if (itemId != 5) {
                                        break;
                                    }
                                    // Id 5 launches the report flow, tagged MANAGE_MESSAGES, only
                                    // when the thread has a key.
                                    ThreadDataSource dataSource = presenter.threadDataSource;
                                    if (dataSource.getThreadKey() != null) {
                                        ReportFlowLauncher launcher = presenter.reportFlowLauncher;
                                        FbUserSession session = presenter.userSession;
                                        FragmentManager fragmentManager = presenter.fragmentHost.getFragmentManager();
                                        ThreadSummary summary = dataSource.getThreadSummary();
                                        launcher.launch(fragmentManager, session, ActionSource.MANAGE_MESSAGES, summary);
                                    }
                                } else if (manageBlockingParam instanceof AdManageBlockingParam) {
                                    // Id 4 applies only to an AdManageBlockingParam with a URL. If
                                    // parsing throws SecurityException or
                                    // UnsupportedOperationException, uri stays null and nothing
                                    // launches.
                                    String url = ((AdManageBlockingParam) manageBlockingParam).url;
                                    if (url != null) {
                                        try {
                                            uri = UriParser2.parseUri(url);
                                        } catch (SecurityException | UnsupportedOperationException e) {}
                                        if (uri != null) {
                                            PaymentsLauncher paymentsLauncher =
                                                    (PaymentsLauncher) LazyProvider4.resolve(presenter.paymentsLauncher);
                                            FbUserSession session = presenter.userSession;
                                            paymentsLauncher.launchPayment(presenter.rootView.getContext(), uri, session,
                                                    "ManageMessagesMenuHandlerImpl.onManageMenuItemSelected");
                                        }
                                    }
                                }
                            } else {
                                ThreadDataSource dataSource = presenter.threadDataSource;
                                UserKey userKey = ThreadKey.getOtherUserKey(dataSource.getThreadKey());
                                User user = dataSource.getParticipantsData().otherUser;
                                // Id 3 needs both an other-user key derived from the thread key
                                // and an otherUser participant before the blocking manager is
                                // shown.
                                if (userKey != null && user != null) {
                                    ManageBlockingHelper.show(presenter.fragmentHost.getFragmentManager(),
                                            dataSource.getThreadSummary(), user);
                                }
                            }
                        } else {
                            ThreadDataSource dataSource = presenter.threadDataSource;
                            ThreadKey threadKey = dataSource.getThreadKey();
                            if (threadKey != null) {
                                ThreadSummary summary = dataSource.getThreadSummary();
                                // threadContext is still null here, so without a summary the
                                // manage flow receives a null context.
                                ThreadContext summaryContext = summary != null ? summary.threadContext : threadContext;
                                ThreadProviderFactory providerFactory =
                                        (ThreadProviderFactory) LazyProvider4.resolve(presenter.threadProviderFactory);
                                FbUserSession session = presenter.userSession;
                                providerFactory.forSession(session).openManageFlow(session, threadKey,
                                        ThreadSourceType.UNKNOWN, summaryContext, null, null);
                            }
                        }
                    } else {
                        BlockReportInformationHost host = ((ThreadProviderFactory) LazyProvider4
                                .resolve(presenter.threadProviderFactory)).forSession(presenter.userSession);
                        ThreadKey threadKey = presenter.threadDataSource.getThreadKey();
                        // Id 0 throws when the thread has no key. Otherwise it shows the
                        // block-report dialog from the session's host.
                        if (threadKey == null) {
                            throw CollectionUtils2.illegalState("Required value was null.");
                        }
                        IconSource iconSource = IconSource.MESSAGES;
                        host.createDialog(threadKey, ThreadSourceType.UNKNOWN, iconSource)
                                .show(presenter.fragmentHost.getFragmentManager(), StringResources.getString(772));
                    }
                    return true;
                }
                break;
        }
        return handled;
    }
}
