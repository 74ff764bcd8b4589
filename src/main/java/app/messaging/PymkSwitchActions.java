/*
 * Serves two PYMK surfaces behind one listener, with variant deciding how holder is cast. Variant
 * 0 delegates to the ActionHandler6 held by an ActionContext2 and logs against the INBOX_TAB
 * surface with the handler state's sourceId. Any other variant works through an OnboardingContext
 * with the "PYMK_MESSENGER_ONBOARDING_SIGN_IN" request source and 9 as the handler's last
 * argument. It reacts only to add and cancel; bind, dismiss and profile taps do nothing. In
 * variant 0, add and cancel set the handler's loading flag before starting their request.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkSwitchActions implements PymkActionListener {
    /**
     * Cast per call by variant; if the object has the wrong type, the first callback throws
     * ClassCastException.
     */
    public final Object holder;
    // 0: holder is an ActionContext2; otherwise an OnboardingContext
    public final int variant;

    public PymkSwitchActions(final Object holder, final int variant) {
        super();
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public void onAddFriend(final PymkItem item, final String s) {
        if (this.variant != 0) {
            Preconditions2.checkFirstNotNull(s);
            final OnboardingContext onboardingContext = (OnboardingContext)this.holder;
            // Only ensureOpen is called on the onboarding provider before the session is checked.
            LazyExt.ensureOpen(onboardingContext.provider);
            final FbUserSession session = onboardingContext.session;
            if (session == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            // Parsed before logging or sending, so a non-numeric s throws NumberFormatException
            // and no request goes out.
            final long long1 = Long.parseLong(s);
            final PymkIdHolder idHolder = onboardingContext.idHolder;
            if (idHolder == null) {
                ViewUtils2.throwInboxPymkRepositoryMissing();
                throw ThrowHelper.createAndThrow();
            }
            // The item-added log uses the lowercase "pymk_messenger_onboarding_app_launch" source,
            // while the request below uses "PYMK_MESSENGER_ONBOARDING_SIGN_IN".
            BadgeUpdater.logItemAdded(session, "pymk_messenger_onboarding_app_launch", ViewHelpers4.getStringOrEmpty(idHolder), long1);
            final FriendingActionHandler actionHandler = onboardingContext.actionHandler;
            if (actionHandler == null) {
                Preconditions2.failMissing("actionHandler");
                throw ThrowHelper.createAndThrow();
            }
            final FbUserSession session2 = onboardingContext.session;
            if (session2 == null) {
                Preconditions2.failMissing("fbUserSession");
                throw ThrowHelper.createAndThrow();
            }
            FriendingActionHandler.sendRequestAndLog(session2, actionHandler, s, "PYMK_MESSENGER_ONBOARDING_SIGN_IN", null, null, 9);
        }
        else {
            // Neither s nor item is checked on this path. The flow targets item.userId, so a null
            // item throws NullPointerException once the loading flag is already set.
            final ActionHandler6 actionHandler2 = ((ActionContext2)this.holder).actionHandler;
            if (actionHandler2 == null) {
                Preconditions2.failMissing("actionHandler");
                throw ThrowHelper.createAndThrow();
            }
            // The loading flag is set before the flow opens; nothing in this method clears it.
            ActionHandler6.setLoading(actionHandler2, true);
            final FriendRequestsRepository providedIh = ViewHelpers4.getProvidedIh(actionHandler2.provider);
            final Context context = actionHandler2.context;
            final String user_id = item.userId;
            FriendRequestsRepository.openFlow(context, providedIh, user_id, actionHandler2.sourceName, actionHandler2.sourceExtra, null, null);
            final ActionState3 state = actionHandler2.state;
            final BadgeUpdater badgeUpdater = (BadgeUpdater)LazyExt.getLazy(state.lazyProvider);
            final FbUserSession session3 = state.session;
            final ImpressionSurface inbox_TAB = ImpressionSurface.INBOX_TAB;
            // item.userId must be numeric; for example "42" is logged as 42. The id string slot is
            // logged as "" and the source is the state's sourceId.
            final long long2 = Long.parseLong(user_id);
            final String sourceId = state.sourceId;
            badgeUpdater.logImpression(inbox_TAB, session3, sourceId, "", long2, item.sourceTag);
        }
    }

    @Override
    public void onBindScheme(final PymkItem pymkItem, final MigColorScheme colorScheme) {
        // Only variant 0 binds the scheme, through the handler's bindScheme; the onboarding
        // variant ignores it.
        if (this.variant == 0) {
            Preconditions2.checkFirstNotNull(pymkItem);
            Preconditions2.checkSecondNotNull(colorScheme);
            final ActionHandler6 actionHandler = ((ActionContext2)this.holder).actionHandler;
            if (actionHandler == null) {
                Preconditions2.failMissing("actionHandler");
                throw ThrowHelper.createAndThrow();
            }
            actionHandler.bindScheme(pymkItem, colorScheme);
        }
    }

    @Override
    public void onCancelRequest(final PymkItem pymkItem, final String s) {
        // Variant 0 sets loading, then sends through the provided repository using pymkItem.userId
        // and the handler's source name, ignoring s, and then logs a detailed cancel-button tap on
        // INBOX_TAB.
        if (this.variant == 0) {
            final ActionContext2 actionContext = (ActionContext2)this.holder;
            final ActionHandler6 actionHandler = actionContext.actionHandler;
            if (actionHandler == null) {
                Preconditions2.failMissing("actionHandler");
                throw ThrowHelper.createAndThrow();
            }
            ActionHandler6.setLoading(actionHandler, true);
            ViewHelpers4.getProvidedIh(actionHandler.provider).sendFriendRequest(pymkItem.userId, actionHandler.sourceName, null, null);
            final ActionState3 state = actionHandler.state;
            LazyExt.getLazy(state.lazyProvider);
            final FbUserSession session = state.session;
            final ImpressionType single_CLICK = ImpressionType.SINGLE_CLICK;
            final ImpressionSurface inbox_TAB = ImpressionSurface.INBOX_TAB;
            final ActionSource2 button = ActionSource2.BUTTON;
            final ActionSurface pymk_VIEW = ActionSurface.PYMK_VIEW;
            final String sourceId = state.sourceId;
            // sourceId fills the same argument slot that the people-tab cancel log leaves null,
            // and trackingId is not passed here.
            BadgeUpdater.logButtonTapDetailed(ButtonKind.CANCEL_FRIEND_REQUEST_BUTTON, null, inbox_TAB, pymk_VIEW, button, single_CLICK, session, null, null, null, sourceId, null, null);
        }
        else {
            Preconditions2.checkFirstNotNull(s);
            final OnboardingContext onboardingContext = (OnboardingContext)this.holder;
            final FriendingActionHandler actionHandler2 = onboardingContext.actionHandler;
            if (actionHandler2 == null) {
                Preconditions2.failMissing("actionHandler");
                throw ThrowHelper.createAndThrow();
            }
            final FbUserSession session2 = onboardingContext.session;
            if (session2 == null) {
                CoroutineUtils.throwMissingState();
                throw ThrowHelper.createAndThrow();
            }
            // The onboarding cancel checks only s and sends for s through the context's handler,
            // with no logging.
            actionHandler2.sendRequest(session2, s, "PYMK_MESSENGER_ONBOARDING_SIGN_IN", null, null, 9);
        }
    }

    @Override
    public void onDismiss(final PymkItem item) {
        // Only variant 0 forwards a dismiss, to the handler's onDismiss; the onboarding variant
        // ignores it.
        if (this.variant == 0) {
            Preconditions2.checkFirstNotNull(item);
            final ActionHandler6 actionHandler = ((ActionContext2)this.holder).actionHandler;
            if (actionHandler == null) {
                Preconditions2.failMissing("actionHandler");
                throw ThrowHelper.createAndThrow();
            }
            actionHandler.onDismiss(item);
        }
    }

    @Override
    public void onProfileClick(final View view, final PymkItem pymkItem, final String s) {
        // The onboarding variant ignores profile taps entirely, before any argument check.
        if (this.variant != 0) {
            return;
        }
        Preconditions2.checkFirstNotNull(s);
        Preconditions2.checkSecondNotNull(pymkItem);
        final ActionContext2 actionContext = (ActionContext2)this.holder;
        final ActionHandler6 actionHandler = actionContext.actionHandler;
        if (actionHandler == null) {
            Preconditions2.failMissing("actionHandler");
            throw ThrowHelper.createAndThrow();
        }
        final ActionState3 state = actionHandler.state;
        // The event carries the item's userId and an empty third argument.
        state.logger.logEvent(state.session, pymkItem.userId, "");
        // actionHandler is read from the context again and re-checked before the filter call.
        final ActionHandler6 actionHandler2 = actionContext.actionHandler;
        if (actionHandler2 == null) {
            Preconditions2.failMissing("actionHandler");
            throw ThrowHelper.createAndThrow();
        }
        // Applies s as the filter with DEFAULT_MODE; the tapped view is not used.
        actionHandler2.applyFilter(s, LazyMode.DEFAULT_MODE);
    }
}
