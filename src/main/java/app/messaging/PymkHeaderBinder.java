/*
 * Binds the PYMK thread list end header. Binding resets the refresher, forces a reload of the
 * thread state, shows a banner and logs an inbox impression, all through services and fields of
 * the wrapped implementation. Unbinding does nothing.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.threadlistendheaderviewbinder.PYMKThreadListEndHeaderViewBinderImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class PymkHeaderBinder implements PymkViewBinder {

    public final PYMKThreadListEndHeaderViewBinderImplementation pymkThreadListEndHeaderViewBinderImplementation;

    public PymkHeaderBinder(PYMKThreadListEndHeaderViewBinderImplementation implementation) {
        this.pymkThreadListEndHeaderViewBinderImplementation = implementation;
    }

    @Override
    public final void bind(View view, MigColorScheme scheme) {
        Preconditions2.checkIndexNotNull(scheme, 1);

        PYMKThreadListEndHeaderViewBinderImplementation implementation =
                this.pymkThreadListEndHeaderViewBinderImplementation;

        PymkRefresher pymkRefresher =
                (PymkRefresher)
                        ServiceLocator7.get(implementation.refresher);
        pymkRefresher.resetState();
        PymkThreadState threadState =
                (PymkThreadState)
                        ServiceLocator7.get(implementation.threadState);
        // forceRefresh is set before reload is called, so that reload runs with it on.
        threadState.forceRefresh = true;
        threadState.reload();

        Context context = implementation.context;
        BannerPresenter banner =
                (BannerPresenter) ContextServiceLocator.getService(context, 82819);
        String string = context.getString(2132033727);
        String string1 = context.getString(2132033728);
        // The banner's click handler comes from ClickBinder2.create with the implementation, and
        // the banner is positioned by the view's bounds.
        banner.show(
                ClickBinder2.create(implementation, 14),
                view,
                ViewBounds.getBounds(view),
                scheme,
                string,
                string1,
                -1);

        ServiceLocator7 provider =
                implementation.badgeHandle;
        // The impression is logged only after ensureOpen on the badge handle, and only with a
        // non-null session.
        ServiceLocator7.ensureOpen(provider);
        FbUserSession fbUserSession = implementation.session;
        ImpressionSurface impressionSurface = ImpressionSurface.INBOX_TAB;
        ActionSurface actionSurface = ActionSurface.PYMK_CONTAINER;
        Preconditions2.checkNotNull(fbUserSession);
        BadgeUpdater.logImpression(
                ButtonKind.DISMISS_BUTTON, null, impressionSurface, actionSurface, fbUserSession);
    }

    @Override
    public final void onUnbind() {
    }
}
