/*
 * Rebuilds the composer header on each inset change. Fresh HeaderProps are filled from the
 * fragment's session, colour scheme, experiment flag and a new task, then handed to the LithoView,
 * which receives a new props object every time.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ClippedQuicksnapFrameLayout;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class ComposerHeaderBinder implements InsetCallback {
    public final LithoView lithoView;
    public final ClippedQuicksnapFrameLayout layout;
    public final MsgrQuicksnapComposerFragment fragment;
    public final View view;

    public ComposerHeaderBinder(View view, LithoView lithoView, MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment, ClippedQuicksnapFrameLayout clippedQuicksnapFrameLayout) {
        this.layout = clippedQuicksnapFrameLayout;
        this.lithoView = lithoView;
        this.fragment = msgrQuicksnapComposerFragment;
        this.view = view;
    }

    @Override
    public void onInsetChanged(int i) {
        // The width is the layout's current width minus the inset, passed through
        // MathUtil.nonNegative. For example, width 1080 and inset 200 give 880 before that call.
        int left = MathUtil.nonNegative(this.layout.getWidth() - i);
        MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = this.fragment;
        QuicksnapTask task = QuicksnapTask.of(this.view, msgrQuicksnapComposerFragment, 64);
        LithoView lithoView = this.lithoView;
        FbUserSession userSession = msgrQuicksnapComposerFragment.userSession;
        // The scheme comes from the fragment's promo provider, asked with the colour scheme read
        // from the fragment's colour-scheme provider.
        MigColorScheme scheme = ((ColorSchemeProvider) LazyProvider4.get(msgrQuicksnapComposerFragment.promoProvider)).getScheme(InternalHelpers.getProvidedColorScheme(msgrQuicksnapComposerFragment.colorSchemeProvider));
        // flipTracked follows the experiment config's check for this user session, re-read on
        // every inset change.
        boolean isEnabledFor = msgrQuicksnapComposerFragment.getExperimentConfig().isEnabledFor(userSession);
        HeaderProps headerProps = new HeaderProps();
        headerProps.session = userSession;
        headerProps.scheme = scheme;
        headerProps.width = left;
        headerProps.flipTracked = isEnabledFor;
        headerProps.task = task;
        // The volatile write after all field stores orders them before the props are handed to the
        // view.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lithoView.A13(headerProps);
    }
}
