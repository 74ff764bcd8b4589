/*
 * Handles PYMK row actions in the jewel list of a JewelListFragment, with the fixed
 * "PYMK_MESSENGER_JEWEL" source, the JEWEL impression surface and the PYMK_CONTAINER_JEWEL
 * container. Each callback re-reads the fragment's session before every use and stops with an
 * exception if it is null, so no null session is passed on. Logging goes through static
 * BadgeUpdater calls. Requests go through the injected FriendingActionHandler, or, for cancel,
 * through a FriendRequestsRepository looked up from ServiceLocator. Dismiss is ignored.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkJewelActions implements PymkActionListener {
    public final FriendingActionHandler actionHandler;
    /**
     * The fragment's session, idHolder, provider and holderProvider are read on each callback and
     * never cached here, so changes made to the fragment after construction are seen.
     */
    public final JewelListFragment state;

    public PymkJewelActions(final FriendingActionHandler actionHandler, final JewelListFragment state) {
        super();
        this.actionHandler = actionHandler;
        this.state = state;
    }

    @Override
    public void onAddFriend(final PymkItem item, final String s) {
        Preconditions2.checkFirstNotNull(s);
        Preconditions2.checkSecondNotNull(item);
        // The provider is obtained before the session check; get() is called on it only after the
        // item-added log.
        final Provider4 lazyFromProvider = ThreadViewHelper.getLazyFromProvider(this.state.provider);
        final FbUserSession session = this.state.session;
        if (session == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        // Parsing happens before any logging or request, so a non-numeric or empty s throws
        // NumberFormatException and nothing is sent.
        final long long1 = Long.parseLong(s);

        final PymkIdHolder idHolder = this.state.idHolder;
        if (idHolder == null) {
            ViewUtils2.throwInboxPymkRepositoryMissing();
            throw ThrowHelper.createAndThrow();
        }
        // Unlike onProfileClick, this log passes idHolder.id directly rather than going through
        // getStringOrEmpty.
        BadgeUpdater.logItemAdded(session, "PYMK_MESSENGER_JEWEL", idHolder.id, long1);
        lazyFromProvider.get();

        final FbUserSession session2 = this.state.session;
        if (session2 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final ImpressionSurface jewel = ImpressionSurface.JEWEL;
        final AudioSource2 pymk_CONTAINER_JEWEL = AudioSource2.PYMK_CONTAINER_JEWEL;
        final ButtonKind add_FRIEND_BUTTON = ButtonKind.ADD_FRIEND_BUTTON;
        final String id = item.trackingId;
        // The button tap carries the item's trackingId, while the request below carries the user
        // id in s.
        BadgeUpdater.logButtonTap(add_FRIEND_BUTTON, pymk_CONTAINER_JEWEL, jewel, session2, id);
        final FriendingActionHandler actionHandler = this.actionHandler;
        final String string = ThreadNameHolder.name.toString();
        // The second argument is the current text of the static ThreadNameHolder.name, read at
        // call time.
        actionHandler.addFriend(s, string, "PYMK_MESSENGER_JEWEL", null, null);
    }

    @Override
    public void onBindScheme(final PymkItem pymkItem, final MigColorScheme colorScheme) {
        Preconditions2.checkFirstNotNull(pymkItem);
        Preconditions2.checkSecondNotNull(colorScheme);

        final FriendingActionHandler actionHandler = this.actionHandler;
        final JewelListFragment state = this.state;
        final FbUserSession session = state.session;
        if (session == null) {
            CoroutineUtils.throwMissingState();
            throw ThrowHelper.createAndThrow();
        }
        // A null session here goes through CoroutineUtils.throwMissingState instead of
        // failMissing, but it still ends in an exception before the sheet opens.
        actionHandler.openSheet(session, pymkItem, colorScheme, "PYMK_MESSENGER_JEWEL", ErrorHandlerFactory.create(pymkItem, state, 59));
    }

    @Override
    public void onCancelRequest(final PymkItem pymkItem, final String s) {
        Preconditions2.checkFirstNotNull(s);
        Preconditions2.checkSecondNotNull(pymkItem);
        // Only ensureOpen is called on the provider here, not get(); the tap is logged before the
        // request is sent.
        LazyExt.ensureOpen(this.state.provider);
        final FbUserSession session = this.state.session;
        if (session == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final ImpressionSurface jewel = ImpressionSurface.JEWEL;
        final AudioSource2 pymk_CONTAINER_JEWEL = AudioSource2.PYMK_CONTAINER_JEWEL;
        BadgeUpdater.logButtonTap(ButtonKind.CANCEL_FRIEND_REQUEST_BUTTON, pymk_CONTAINER_JEWEL, jewel, session, pymkItem.trackingId);
        final FbUserSession session2 = this.state.session;
        if (session2 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final String string = ThreadNameHolder.name.toString();
        Preconditions2.checkNotNull(string);
        // The repository is looked up per call from the session-scoped ServiceLocator and cast to
        // FriendRequestsRepository; if the service has another type, the cast throws
        // ClassCastException.
        final Object lazyService = ServiceLocator.getService(session2, 163860);
        ((FriendRequestsRepository) lazyService).sendFriendRequest(s, string, null, null);
    }

    /**
     * The jewel surface ignores dismiss; no request is sent and nothing is logged.
     */
    @Override
    public void onDismiss(final PymkItem pymkItem) {
    }

    @Override
    public void onProfileClick(final View view, final PymkItem item, final String s) {
        RuntimeHelpers.checkArgs(s, item, view);

        final JewelListFragment state = this.state;

        final Provider4 lazyFromProvider = ThreadViewHelper.getLazyFromProvider(state.provider);
        final FbUserSession session = this.state.session;
        if (session == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        // As in onAddFriend, a non-numeric s throws here before anything is logged.
        final long long1 = Long.parseLong(s);

        final PymkIdHolder idHolder = this.state.idHolder;
        if (idHolder == null) {
            ViewUtils2.throwInboxPymkRepositoryMissing();
            throw ThrowHelper.createAndThrow();
        }

        // The seen log runs before the config check, so it is recorded whichever way the tap is
        // routed.
        BadgeUpdater.logItemSeen(session, "PYMK_MESSENGER_JEWEL", ViewHelpers4.getStringOrEmpty(idHolder), long1);

        lazyFromProvider.get();
        final FbUserSession session3 = this.state.session;
        if (session3 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }
        final ImpressionSurface jewel = ImpressionSurface.JEWEL;
        final AudioSource2 pymk_CONTAINER_JEWEL = AudioSource2.PYMK_CONTAINER_JEWEL;
        final ButtonKind profile_BUTTON = ButtonKind.PROFILE_BUTTON;
        final String trackingId = item.trackingId;
        BadgeUpdater.logButtonTap(profile_BUTTON, pymk_CONTAINER_JEWEL, jewel, session3, trackingId);

        final MobileConfig mobileConfigHolder = ViewHelpers4.getProvidedHolder(this.state.holderProvider);
        final FbUserSession session4 = this.state.session;
        if (session4 == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ThrowHelper.createAndThrow();
        }

        // When the config is enabled, the PYMK list opens anchored on the fragment; otherwise the
        // profile for s opens directly.
        if (mobileConfigHolder.isEnabled(session4)) {
            final FbUserSession session5 = this.state.session;
            if (session5 == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            // The ViewRef wraps the fragment state, not the tapped view; view is used only in the
            // argument check.
            this.actionHandler.showList(pymk_CONTAINER_JEWEL, session5, new ViewRef(state), PymkSurfaceType.JEWEL_PYMK, s);
        } else {
            final FbUserSession session6 = this.state.session;
            if (session6 == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            this.actionHandler.openProfile(session6, s);
        }
    }
}
