/*
 * Routes the listener's PYMK row actions (add friend, option sheet, cancel, dismiss, profile tap)
 * to one of two binder implementations, chosen by variant and cast from binderImpl on every call.
 * Variant 0 uses the item binder with the fixed "PYMK_MESSENGER_INBOX" source. Any other value
 * uses the thread list end binder, whose source string comes from StringTable11 and whose logs
 * carry the data source's next page cursor. Each method reads the action handler, session, logger
 * and origin from the binder at call time, so the binder's fields must be set before the first
 * callback.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.itemviewbinder.PeopleYouMayKnowItemViewBinderImplementation;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.threadlistendviewbinder.PYMKThreadListEndViewBinderImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkInboxActions implements PymkActionListener {
    /**
     * Cast on every callback to the binder type that variant selects; if binderImpl and variant do
     * not match, the first callback throws ClassCastException, because the constructor does no
     * check.
     */
    public final Object binderImpl;
    /**
     * Read only in onProfileClick, on the config-disabled path, where it is cast through BadgeHost
     * to BadgeSource to get the badge count; the other callbacks ignore it.
     */
    public final Object host;
    // 0: binderImpl is the PYMK item binder; otherwise the thread list end binder
    public final int variant;

    public PymkInboxActions(final Object binderImpl, final Object host, final int variant) {
        super();
        this.variant = variant;
        this.binderImpl = binderImpl;
        this.host = host;
    }

    @Override
    public void onAddFriend(final PymkItem item, final String s) {
        // For the thread-list-end binder, sendRequestAndLog is called with the StringTable11
        // source and 3 as the last argument, and then the action is logged with the current page
        // cursor.
        if (this.variant != 0) {
            Preconditions2.checkFirstNotNull(s);
            Preconditions2.checkSecondNotNull(item);
            final PYMKThreadListEndViewBinderImplementation pymkThreadListEndViewBinderImplementation = (PYMKThreadListEndViewBinderImplementation)this.binderImpl;
            final FriendingActionHandler actionHandler = pymkThreadListEndViewBinderImplementation.actionHandler;
            final FbUserSession session = pymkThreadListEndViewBinderImplementation.session;
            FriendingActionHandler.sendRequestAndLog(session, actionHandler, s, StringTable11.getString(78), null, null, 3);
            final PymkLoggerImplementation logger = pymkThreadListEndViewBinderImplementation.logger;
            final AudioSource2 origin = pymkThreadListEndViewBinderImplementation.origin;
            final String nextPageCursor = ((PymkPageState)LazyExt.getLazy(pymkThreadListEndViewBinderImplementation.dataSource)).nextPageCursor;
            // A null cursor is logged as "", so the logger never gets null; for example, before
            // any next page exists the call logs the item with "".
            logger.logAction(origin, session, item, nextPageCursor == null ? "" : nextPageCursor);
        }
        else {
            // The item binder path checks only item and hands the work to the binder's static
            // logAddFriend; s is not read on this path.
            Preconditions2.checkSecondNotNull(item);
            PeopleYouMayKnowItemViewBinderImplementation.logAddFriend(item, (PeopleYouMayKnowItemViewBinderImplementation)this.binderImpl, null, null);
        }
    }

    @Override
    public void onBindScheme(final PymkItem item, final MigColorScheme colorScheme) {
        // Both branches open the option sheet through the binder's action handler with an
        // ErrorHandlerFactory bound to item and binder. They differ only in the source string and
        // the factory tag, 17 for the thread list end and 16 for the item binder.
        if (this.variant != 0) {
            Preconditions2.checkFirstNotNull(item);
            Preconditions2.checkSecondNotNull(colorScheme);
            final PYMKThreadListEndViewBinderImplementation pymkThreadListEndViewBinderImplementation = (PYMKThreadListEndViewBinderImplementation)this.binderImpl;
            pymkThreadListEndViewBinderImplementation.actionHandler.openSheet(pymkThreadListEndViewBinderImplementation.session, item, colorScheme, StringTable11.getString(78), ErrorHandlerFactory.create(item, pymkThreadListEndViewBinderImplementation, 17));
        }
        else {
            Preconditions2.checkFirstNotNull(item);
            Preconditions2.checkSecondNotNull(colorScheme);
            final PeopleYouMayKnowItemViewBinderImplementation peopleYouMayKnowItemViewBinderImplementation = (PeopleYouMayKnowItemViewBinderImplementation)this.binderImpl;
            peopleYouMayKnowItemViewBinderImplementation.actionHandler.openSheet(peopleYouMayKnowItemViewBinderImplementation.session, item, colorScheme, "PYMK_MESSENGER_INBOX", ErrorHandlerFactory.create(item, peopleYouMayKnowItemViewBinderImplementation, 16));
        }
    }

    @Override
    public void onCancelRequest(final PymkItem pymkItem, final String s) {
        final FbUserSession session;
        final PymkLoggerImplementation logger;
        final AudioSource2 origin;
        // Both branches call sendRequest with 3 as the last argument. The thread-list-end branch
        // targets the id passed in s, while the item branch targets pymkItem.userId and checks
        // only pymkItem.
        if (this.variant != 0) {
            Preconditions2.checkFirstNotNull(s);
            Preconditions2.checkSecondNotNull(pymkItem);
            final PYMKThreadListEndViewBinderImplementation pymkThreadListEndViewBinderImplementation = (PYMKThreadListEndViewBinderImplementation)this.binderImpl;
            final FriendingActionHandler actionHandler = pymkThreadListEndViewBinderImplementation.actionHandler;
            session = pymkThreadListEndViewBinderImplementation.session;
            actionHandler.sendRequest(session, s, StringTable11.getString(78), null, null, 3);
            logger = pymkThreadListEndViewBinderImplementation.logger;
            origin = pymkThreadListEndViewBinderImplementation.origin;
        }
        else {
            Preconditions2.checkSecondNotNull(pymkItem);
            final PeopleYouMayKnowItemViewBinderImplementation peopleYouMayKnowItemViewBinderImplementation = (PeopleYouMayKnowItemViewBinderImplementation)this.binderImpl;
            final FriendingActionHandler actionHandler3 = peopleYouMayKnowItemViewBinderImplementation.actionHandler;
            session = peopleYouMayKnowItemViewBinderImplementation.session;
            actionHandler3.sendRequest(session, pymkItem.userId, "PYMK_MESSENGER_INBOX", null, null, 3);
            logger = peopleYouMayKnowItemViewBinderImplementation.logger;
            origin = peopleYouMayKnowItemViewBinderImplementation.origin;
        }
        // Runs after either branch with the logger, origin and session that branch assigned;
        // because these locals are final and unassigned, the compiler makes every branch set all
        // three before this call.
        logger.logImpression(origin, session, pymkItem);
    }

    @Override
    public void onDismiss(final PymkItem item) {
        // Only the item binder reacts to a dismiss; for any non-zero variant the call does
        // nothing.
        if (this.variant == 0) {
            Preconditions2.checkFirstNotNull(item);
            final PeopleYouMayKnowItemViewBinderImplementation peopleYouMayKnowItemViewBinderImplementation = (PeopleYouMayKnowItemViewBinderImplementation)this.binderImpl;
            final FriendingActionHandler actionHandler = peopleYouMayKnowItemViewBinderImplementation.actionHandler;
            final FbUserSession session = peopleYouMayKnowItemViewBinderImplementation.session;
            actionHandler.dismiss(session, item, "PYMK_MESSENGER_INBOX", CallbackResolver.resolve(83));
            // The dismiss is logged after the handler call, with the id holder's string obtained
            // through getStringOrEmpty.
            peopleYouMayKnowItemViewBinderImplementation.logger.logDismiss(peopleYouMayKnowItemViewBinderImplementation.origin, session, item, ViewHelpers4.getStringOrEmpty((PymkIdHolder)LazyExt.getLazy(peopleYouMayKnowItemViewBinderImplementation.idProvider)));
            ((BadgeCounter)LazyExt.getLazy(peopleYouMayKnowItemViewBinderImplementation.counterProvider)).reset();
        }
    }

    @Override
    public void onProfileClick(final View view, final PymkItem item, final String s) {
        final FbUserSession session;
        final FriendingActionHandler actionHandler;
        // All three arguments go through checkArgs before any branch, unlike the other callbacks,
        // which check per branch.
        RuntimeHelpers.checkArgs(s, item, view);
        if (this.variant != 0) {
            final PYMKThreadListEndViewBinderImplementation pymkThreadListEndViewBinderImplementation = (PYMKThreadListEndViewBinderImplementation)this.binderImpl;
            final PymkLoggerImplementation logger = pymkThreadListEndViewBinderImplementation.logger;
            session = pymkThreadListEndViewBinderImplementation.session;
            // The tap is logged before the config check, so it is recorded on both the list path
            // and the profile path.
            logger.logTap(pymkThreadListEndViewBinderImplementation.origin, session, item);
            final MobileConfig mobileConfigHolder = ViewHelpers4.getProvidedHolder(pymkThreadListEndViewBinderImplementation.holderProvider);
            // When the config is disabled, this branch logs the host's badge count, logs the
            // profile open via logProfile on the binder's container, logs the request with the
            // page cursor (or "") and returns without showing the list.
            if (!mobileConfigHolder.isEnabled(session)) {
                final int count = ((BadgeSource)(BadgeHost)this.host).getCount();
                pymkThreadListEndViewBinderImplementation.badgeLogger.logBadge(count, null, null);
                pymkThreadListEndViewBinderImplementation.actionHandler.logProfile(session, pymkThreadListEndViewBinderImplementation.container, s);
                final String nextPageCursor = ((PymkPageState)LazyExt.getLazy(pymkThreadListEndViewBinderImplementation.dataSource)).nextPageCursor;
                logger.logRequest(session, s, nextPageCursor == null ? "" : nextPageCursor);
                return;
            }
            actionHandler = pymkThreadListEndViewBinderImplementation.actionHandler;
        }
        else {
            final PeopleYouMayKnowItemViewBinderImplementation peopleYouMayKnowItemViewBinderImplementation = (PeopleYouMayKnowItemViewBinderImplementation)this.binderImpl;
            final PymkLoggerImplementation logger2 = peopleYouMayKnowItemViewBinderImplementation.logger;
            session = peopleYouMayKnowItemViewBinderImplementation.session;
            logger2.logTap(peopleYouMayKnowItemViewBinderImplementation.origin, session, item);
            final MobileConfig mobileConfigHolder2 = ViewHelpers4.getProvidedHolder(peopleYouMayKnowItemViewBinderImplementation.holderProvider);
            // Same disabled-config sequence as the other branch, except that the request log
            // carries the id holder's id (or "" when null) instead of a page cursor.
            if (!mobileConfigHolder2.isEnabled(session)) {
                final int count2 = ((BadgeSource)(BadgeHost)this.host).getCount();
                peopleYouMayKnowItemViewBinderImplementation.badgeLogger.logBadge(count2, null, null);
                peopleYouMayKnowItemViewBinderImplementation.actionHandler.logProfile(session, peopleYouMayKnowItemViewBinderImplementation.container, s);
                final String id = ((PymkIdHolder)LazyExt.getLazy(peopleYouMayKnowItemViewBinderImplementation.idProvider)).id;
                logger2.logRequest(session, s, id == null ? "" : id);
                return;
            }
            actionHandler = peopleYouMayKnowItemViewBinderImplementation.actionHandler;
        }
        // Reached only when the config is enabled. The container is PYMK_CONTAINER_INBOX for both
        // variants, and the list is anchored on the tapped view with the INBOX_PYMK_VLIST surface.
        actionHandler.showList(AudioSource2.PYMK_CONTAINER_INBOX, session, new ViewRef(view), PymkSurfaceType.INBOX_PYMK_VLIST, s);
    }
}
