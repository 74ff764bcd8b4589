/*
 * Refreshes a composer banner. If both view and state are set, refreshBanner first builds
 * BannerParams from the fragment's color scheme, two fragment strings and an action callback, but
 * only when lithoView.A01 is null. It then posts a BannerRunnable carrying the state to the
 * fragment's background executor.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.litho.LithoView;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.concurrent.Executor;

import X.QE4;

import redex.$StoreFenceHelper;

public final class ComposerBanner {
    public Handler handler;

    public BannerState state;

    public LithoView view;

    public MsgrQuicksnapComposerFragment fragment;

    public static final void refreshBanner(ComposerBanner composerBanner) {
        LithoView lithoView = composerBanner.view;
        // With no view or no state, the call does nothing, including no background work.
        if (lithoView != null) {
            BannerState bannerState = composerBanner.state;
            if (bannerState != null) {
                if (lithoView.A01 == null) {
                    MsgrQuicksnapComposerFragment msgrQuicksnapComposerFragment = composerBanner.fragment;
                    MigColorScheme providedColorScheme = InternalHelpers.getProvidedColorScheme(msgrQuicksnapComposerFragment.colorSchemeProvider);
                    String fragmentString = ViewHelpers.getFragmentString(msgrQuicksnapComposerFragment, 2132030646);
                    String fragmentString2 = ViewHelpers.getFragmentString(msgrQuicksnapComposerFragment, 2132030647);
                    MethodRefAdapter2 actionCallback = ViewUtils2.newActionCallback(composerBanner, 112);
                    // The color scheme from themeProvider must be non-null before the params are
                    // built.
                    Preconditions2.checkNotNull(providedColorScheme);
                    BannerParams bannerParams = new BannerParams();
                    bannerParams.scheme = providedColorScheme;
                    bannerParams.state = bannerState;
                    bannerParams.title = fragmentString;
                    bannerParams.subtitle = fragmentString2;
                    bannerParams.action = actionCallback;
                    // This volatile write orders the params' field stores before they are handed
                    // to the view through A14.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lithoView.A14(bannerParams);
                }
                // This step runs on every refresh that passes the guards, even when the params
                // were not rebuilt. The executor must be non-null.
                Executor executor = composerBanner.fragment.backgroundExecutor;
                QE4 wrap = QE4.A06(116);
                Preconditions2.checkNotNull(executor);
                executor.execute(new BannerRunnable(bannerState, wrap));
            }
        }
    }
}
