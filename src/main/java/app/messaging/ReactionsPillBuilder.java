/*
 * Decides whether a message may show a reactions pill. The message must be reaction eligible and
 * pass the pill config's filter with marker 0. It must also resolve to a drawer mode other than
 * NONE for the current surface and thread capabilities.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ReactionsPillBuilder implements LegacyUserCompat {
    public final UnreactedAddPillConfig pillConfig;
    public final LazyValue4 drawerModeResolver;
    public final AiBotTextMessageFeature aiBotFeature;

    public ReactionsPillBuilder(UnreactedAddPillConfig nd, AiBotTextMessageFeature agr, LazyValue4 u) {
        this.pillConfig = nd;
        this.drawerModeResolver = u;
        this.aiBotFeature = agr;
    }

    @Override
    public Component2 getLegacyUserState(FbUserSession fbUserSession) {
        return null;
    }

    @Override
    public boolean isCompatible(Object obj) {
        ComponentContextRef am = (ComponentContextRef) obj;
        Preconditions2.checkNotNullParameter(am, 0);
        FilterItemInput filterItemInput = (FilterItemInput) am;
        MessageThreadInfo messageThreadInfo = filterItemInput.message;
        // The checks short-circuit in order, so the lazy drawer resolver is fetched only when the
        // first two checks pass.
        return ReactionEligibility.isEligible(messageThreadInfo) && this.pillConfig.filter.test(am, 0) && ((DrawerModeResolver) this.drawerModeResolver.getValue()).resolveDrawerMode(this.aiBotFeature.surfaceProvider.getSurface(), filterItemInput.threadView.getCapabilities(), messageThreadInfo) != ReactionTypes.NONE;
    }
}
