/*
 * Binds a growth promotion dismiss action. bind logs an event for the item collection and a
 * dismissal or impression according to the action. It then hands the action to the action handler,
 * refreshes the unit repository and, given a view, shows a banner. The work uses services and
 * fields of the wrapped hscroll view binder implementation, and onUnbind hands the collection and
 * items back to that binder.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.growthpromotioninboxunit.hscrollviewbinder.GrowthPromotionHscrollViewBinderImplementation;
import com.facebook.messaging.friending.statemanager.GrowthPromotionUnitRepository;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class GrowthPromotionViewBinder implements ViewBinder12 {

    /**
     * May be null, in which case bind skips the collection event log.
     */
    public final ItemCollection collection;

    public final GrowthPromotionHscrollViewBinderImplementation hscrollBinder;

    public final ItemList8 items;

    public final GrowthPromotionAction action;

    @NeverInline
    public GrowthPromotionViewBinder(
            ItemCollection collection,
            ItemList8 items,
            GrowthPromotionAction action,
            GrowthPromotionHscrollViewBinderImplementation hscrollBinder) {
        this.hscrollBinder = hscrollBinder;

        this.items = items;
        this.collection = collection;
        this.action = action;
    }

    @Override
    public final void bind(View view, MigColorScheme scheme) {
        Preconditions2.checkIndexNotNull(scheme, 1);

        GrowthPromotionHscrollViewBinderImplementation hscrollViewBinder = this.hscrollBinder;
        GrowthPromotionAction growthPromotionAction = this.action;
        ItemCollection itemCollection = this.collection;
        if (itemCollection != null) {
            PromotionEventLogger eventLogger =
                    (PromotionEventLogger) ServiceLocator7.get(hscrollViewBinder.eventLogger);
            PromotionEventLogger.log(
                    PromotionEventWrapper.wrap(PromotionEventBuilder.build(itemCollection, 7L, true), 6L),
                    eventLogger);
        }
        // Branches on the enum's declaration order: ordinal 0 logs a dismiss-button event, 1 logs
        // an inbox tab impression, 2 logs nothing, and any other ordinal throws. Reordering
        // GrowthPromotionAction therefore changes which log runs.
        int i = growthPromotionAction.ordinal();
        if (i != 2) {
            if (i != 1) {
                if (i != 0) {
                    throw CoroutineUtils.unexpectedValue();
                }
                ServiceLocator7.ensureOpen(hscrollViewBinder.dismissProvider);
                FbUserSession fbUserSession = hscrollViewBinder.session;
                GrowthPromotionDismissLogger.log(ButtonKind.DISMISS_BUTTON, fbUserSession, null, null);
            } else {
                ServiceLocator7.ensureOpen(hscrollViewBinder.inboxProvider);
                FbUserSession fbUserSession = hscrollViewBinder.session;
                ImpressionSurface impressionSurface = ImpressionSurface.INBOX_TAB;
                ActionSurface actionSurface = ActionSurface.PYMK_CONTAINER;
                Preconditions2.checkNotNull(fbUserSession);
                BadgeUpdater.logImpression(
                        ButtonKind.DISMISS_BUTTON, null, impressionSurface, actionSurface, fbUserSession);
            }
        }
        ((GrowthPromotionActionHandler) ServiceLocator7.get(hscrollViewBinder.actionLogger))
                .handleAction(growthPromotionAction);
        ((GrowthPromotionUnitRepository)
                        ServiceLocator7.get(hscrollViewBinder.unitRepository))
                .refresh();
        // The action is handled and the repository refreshed for every accepted ordinal before the
        // view check, so a null view skips only the banner.
        if (view != null) {
            Context context = hscrollViewBinder.context;
            // The banner gets a click listener carrying the action, the binder and the collection,
            // and it is placed using the view's bounds.
            BannerPresenter bannerPresenter =
                    (BannerPresenter) ContextServiceLocator.getService(context, 82819);
            String string = context.getString(2132033727);
            String string1 = context.getString(2132033728);
            bannerPresenter.show(
                    new BannerActionClickListener(6, growthPromotionAction, hscrollViewBinder, itemCollection),
                    view,
                    ViewBounds.getBounds(view),
                    scheme,
                    string,
                    string1,
                    -1);
        }
    }

    @Override
    public final void onUnbind() {
        GrowthPromotionHscrollViewBinderImplementation hscrollViewBinder = this.hscrollBinder;
        // Releases through the same binder used in bind, passing the collection, which may be null
        // here too, and the items.
        hscrollViewBinder.unbind(this.collection, this.items, 9L);
    }
}
