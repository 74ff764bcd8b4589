/*
 * Handles PYMK row actions for a PymkContext, whose tab field picks the request path. PEOPLE_TAB
 * uses the fixed "PYMK_MESSENGER_PEOPLE_TAB" source. Any other tab uses PymkContext.getSourceName
 * and passes position to the handler. After the request or navigation, each method except dismiss
 * and bind logs through BadgeUpdater. On HIGHLIGHTS_TAB it then logs a highlights event: ACCEPT
 * for add, DISMISS for cancel, SEE_ALL for a profile tap. Null session, id holder or highlights
 * logger checks come after the request in these methods, so a request may already be sent when one
 * of them throws.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkPeopleActions implements PymkActionListener {
    /**
     * Used only in onProfileClick, as the container for showList.
     */
    public final AudioSource2 container;
    public final FriendingActionHandler actionHandler;
    public final PymkContext state;
    /**
     * Passed as the last argument to sendRequestAndLog and sendRequest on the non-PEOPLE_TAB
     * branches only.
     */
    public final int position;

    public PymkPeopleActions(final AudioSource2 container, final FriendingActionHandler actionHandler, final PymkContext state, final int position) {
        super();
        this.state = state;
        this.actionHandler = actionHandler;
        this.container = container;
        this.position = position;
    }

    @Override
    public void onAddFriend(final PymkItem item, final String s) {
        Preconditions2.checkFirstNotNull(s);
        Preconditions2.checkSecondNotNull(item);
        // The PEOPLE_TAB branch sends through addFriend without reading the session, with success
        // and failure handlers tagged 25 and 26. Other tabs need the session and use tags 27 and
        // 28.
        if (this.state.tab == PymkTab.PEOPLE_TAB) {
            final FriendingActionHandler actionHandler = this.actionHandler;
            actionHandler.addFriend(s, "PYMK_MESSENGER_PEOPLE_TAB", null, ErrorHandlerFactory.create(item, this.state, 25), ErrorHandlerFactory.create(item, this.state, 26));
        }
        else {
            final FbUserSession session = this.state.session;
            if (session == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            } else {
                FriendingActionHandler.sendRequestAndLog(session, this.actionHandler, s, PymkContext.getSourceName(this.state), ErrorHandlerFactory.create(item, this.state, 27), ErrorHandlerFactory.create(item, this.state, 28), this.position);
            }
        }
        // This logging runs for every tab after the request has gone out; a missing idHolder or a
        // non-numeric s throws here, after the request.
        final PymkContext state = this.state;
        final BadgeUpdater badgeUpdater = (BadgeUpdater) LazyExt.getLazy(state.counter);
        final FbUserSession session3 = state.session;
        if (session3 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final ImpressionSurface surface = PymkContext.getSurface(state);
        // For example, s = "12345" is logged as the long 12345; any non-digit text throws
        // NumberFormatException at this point.
        final long long1 = Long.parseLong(s);
        final String sourceName = PymkContext.getSourceName(state);

        final PymkIdHolder idHolder = state.idHolder;
        if (idHolder == null) {
            ViewUtils2.throwInboxPymkRepositoryMissing();
            throw ThrowHelper.createAndThrow();
        }

        badgeUpdater.logImpression(surface, session3, sourceName, ViewHelpers4.getStringOrEmpty(idHolder), long1, item.sourceTag);

        // Checked after the impression log, so on HIGHLIGHTS_TAB both the impression and the
        // ACCEPT event are recorded.
        if (PymkTab.HIGHLIGHTS_TAB == this.state.tab) {
            final HighlightsLogger highlightsLogger = this.state.highlightsLogger;
            if (highlightsLogger == null) {
                Preconditions2.failMissing("highlightsLogger");
                throw ThrowHelper.createAndThrow();
            }
            final FbUserSession session2 = this.state.session;
            if (session2 == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            highlightsLogger.logEvent(HighlightsAction.ACCEPT, RecType.PYMK_REC, session2);
        }
    }

    @Override
    public void onBindScheme(final PymkItem pymkItem, final MigColorScheme colorScheme) {
        Preconditions2.checkFirstNotNull(pymkItem);
        Preconditions2.checkSecondNotNull(colorScheme);
        final FriendingActionHandler actionHandler = this.actionHandler;
        final PymkContext state = this.state;
        final FbUserSession session = state.session;
        if (session == null) {
            CoroutineUtils.throwMissingState();
            throw ThrowHelper.createAndThrow();
        }
        actionHandler.openSheet(session, pymkItem, colorScheme, PymkContext.getSourceName(state), ErrorHandlerFactory.create(pymkItem, state, 24));
    }

    @Override
    public void onCancelRequest(final PymkItem pymkItem, final String s) {
        Preconditions2.checkFirstNotNull(s);
        Preconditions2.checkSecondNotNull(pymkItem);
        // The PEOPLE_TAB branch uses a FriendRequestsRepository looked up from ServiceLocator with
        // handlers tagged 19 and 20. Other tabs call the action handler's sendRequest with tags 21
        // and 22 and the position.
        if (this.state.tab == PymkTab.PEOPLE_TAB) {
            final FbUserSession session = this.state.session;
            if (session == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            final ErrorHandlerFactory requestSuccessCallback = ErrorHandlerFactory.create(pymkItem, this.state, 19);
            final ErrorHandlerFactory requestFailureCallback = ErrorHandlerFactory.create(pymkItem, this.state, 20);
            Preconditions2.checkNotNull("PYMK_MESSENGER_PEOPLE_TAB");
            final Object lazyService = ServiceLocator.getService(session, 163860);
            ((FriendRequestsRepository) lazyService).sendFriendRequest(s, "PYMK_MESSENGER_PEOPLE_TAB", requestSuccessCallback, requestFailureCallback);
        }
        else {
            final FbUserSession session = this.state.session;
            if (session == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            } else {
                FriendingActionHandler friendingActionHandler = this.actionHandler;
                PymkContext pymkContext = this.state;
                String sourceName = PymkContext.getSourceName(pymkContext);
                ErrorHandlerFactory resolve = ErrorHandlerFactory.create(pymkItem, pymkContext, 21);
                ErrorHandlerFactory resolve2 = ErrorHandlerFactory.create(pymkItem, pymkContext, 22);
                friendingActionHandler.sendRequest(session, s, sourceName, resolve, resolve2, this.position);
            }
        }

        final PymkContext state = this.state;
        // Only ensureOpen is called on counter; the tap itself is logged through the static
        // logButtonTapDetailed.
        LazyExt.ensureOpen(state.counter);
        final FbUserSession session3 = state.session;
        if (session3 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final ImpressionType single_CLICK = ImpressionType.SINGLE_CLICK;
        final ImpressionSurface surface = PymkContext.getSurface(state);
        final ActionSource2 button = ActionSource2.BUTTON;
        final ActionSurface pymk_VIEW = ActionSurface.PYMK_VIEW;
        final ButtonKind cancel_FRIEND_REQUEST_BUTTON = ButtonKind.CANCEL_FRIEND_REQUEST_BUTTON;
        // The surface comes from the context, ActionSurface is always PYMK_VIEW, and trackingId is
        // the only item field passed.
        BadgeUpdater.logButtonTapDetailed(cancel_FRIEND_REQUEST_BUTTON, null, surface, pymk_VIEW, button, single_CLICK, session3, null, null, null, null, null, pymkItem.trackingId);

        if (PymkTab.HIGHLIGHTS_TAB == this.state.tab) {
            final HighlightsLogger highlightsLogger = this.state.highlightsLogger;
            if (highlightsLogger == null) {
                Preconditions2.failMissing("highlightsLogger");
                throw ThrowHelper.createAndThrow();
            }
            final FbUserSession session4 = this.state.session;
            if (session4 == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            // A cancel on HIGHLIGHTS_TAB is recorded as a DISMISS highlights event.
            highlightsLogger.logEvent(HighlightsAction.DISMISS, RecType.PYMK_REC, session4);
        }
    }

    @Override
    public void onDismiss(final PymkItem pymkItem) {
        // Dismiss has no tab branch and no extra logging; it passes the context's source name and
        // a handler tagged 23.
        Preconditions2.checkFirstNotNull(pymkItem);
        final FriendingActionHandler actionHandler = this.actionHandler;
        final PymkContext state = this.state;
        final FbUserSession session = state.session;
        if (session == null) {
            CoroutineUtils.throwMissingState();
            throw ThrowHelper.createAndThrow();
        }
        actionHandler.dismiss(session, pymkItem, PymkContext.getSourceName(state), ErrorHandlerFactory.create(pymkItem, state, 23));
    }

    @Override
    public void onProfileClick(final View view, final PymkItem item, final String s) {
        // Only s and view are checked; item is not read anywhere in this method.
        Preconditions2.checkFirstNotNull(s);
        Preconditions2.checkNotNull(view);
        final PymkContext state = this.state;
        final MobileConfig mobileConfigHolder = ViewHelpers4.getProvidedHolder(state.provider);
        final FbUserSession session = this.state.session;
        if (session == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        } else {
            // When the config is enabled, the list opens with this instance's container and the
            // PYMK_SEE_ALL surface, anchored on the tapped view; otherwise the profile for s opens
            // directly.
            if (mobileConfigHolder.isEnabled(session)) {
                final FriendingActionHandler actionHandler = this.actionHandler;
                final AudioSource2 container = this.container;
                final FbUserSession session2 = this.state.session;
                if (session2 == null) {
                    Preconditions2.failMissing("fbUserSession");
                    throw ThrowHelper.createAndThrow();
                }
                actionHandler.showList(container, session2, new ViewRef(view), PymkSurfaceType.PYMK_SEE_ALL, s);
            }
            else {
                final FriendingActionHandler actionHandler2 = this.actionHandler;
                final FbUserSession session2 = this.state.session;
                if (session2 == null) {
                    Preconditions2.failMissing("fbUserSession");
                    throw ThrowHelper.createAndThrow();
                }
                actionHandler2.openProfile(session2, s);
            }
        }

        final PymkContext state2 = this.state;
        // The seen log runs after navigation has started, so a non-numeric s or a missing idHolder
        // throws after the list or profile has been opened.
        LazyExt.ensureOpen(state2.counter);
        final FbUserSession session3 = state2.session;
        if (session3 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final long long1 = Long.parseLong(s);
        final String sourceName = PymkContext.getSourceName(state2);
        final PymkIdHolder idHolder = state2.idHolder;
        if (idHolder == null) {
            ViewUtils2.throwInboxPymkRepositoryMissing();
            throw ThrowHelper.createAndThrow();
        }

        BadgeUpdater.logItemSeen(session3, sourceName, ViewHelpers4.getStringOrEmpty(idHolder), long1);

        if (PymkTab.HIGHLIGHTS_TAB == this.state.tab) {
            final HighlightsLogger highlightsLogger = this.state.highlightsLogger;
            if (highlightsLogger == null) {
                Preconditions2.failMissing("highlightsLogger");
                throw ThrowHelper.createAndThrow();
            }
            final FbUserSession session2 = this.state.session;
            if (session2 == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            // Logged as SEE_ALL on both navigation paths, including when the profile opens
            // directly.
            highlightsLogger.logEvent(HighlightsAction.SEE_ALL, RecType.PYMK_REC, session2);
        }
    }
}
