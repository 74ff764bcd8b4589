/*
 * Handles taps on E2eeNoticeCta sources while a host fragment is set. A mobile config flag picks
 * the outcome: when it is off, a fixed URI is routed through DeepLinkRouter under the
 * MESSENGER_E2EE_THREAD entry point; when it is on, an education bottom sheet is shown on the
 * fragment's manager. Other source types and an unset fragment make the tap a no-op.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.e2eenoticenux.bottomsheet.EducationInterstitialBottomSheetFragment;

public final class E2eeNoticeCallToActionHandler implements ContextCallback {
    public FbUserSession session;
    public BaseFragment4 deps;

    @Override
    public void onCtaClicked(Context context, CtaSource ctaSource) {
        Preconditions2.checkNotNullArgument(context);
        Preconditions2.checkArgumentNotNull(ctaSource);
        // Context and source are checked first, so null arguments fail even for source types this
        // handler ignores.
        if (ctaSource instanceof E2eeNoticeCta) {
            Fragment fragment = this.deps;
            if (fragment != null) {
                LazyServiceC lazyService = (LazyServiceC) ServiceLocator2.get(83387);
                FbUserSession fbUserSession = this.session;
                Uri parseUri = IteratorUtil.parseUri("https://www.facebook.com/help/messenger-app/786613221989782?ref=learn_more");
                // The session is null-checked only on this path, after the URI is built.
                Preconditions2.checkNotNullArgument(fbUserSession);
                // Flag off routes and returns early; flag on falls through to the sheet.
                if (!CoroutineErrors.isFlagSet(LazyProvider4.get(lazyService.service), 36314429524549623L)) {
                    DeepLinkRouter.route(context, parseUri, fbUserSession, ComponentFactory2.getCdaService(), EntryPoint7.MESSENGER_E2EE_THREAD);
                    return;
                }
                // The class name serves as the sheet's fragment tag.
                new EducationInterstitialBottomSheetFragment(0).showSheet(fragment.getFragmentManager(), "E2eeNoticeCallToActionHandler");
            }
        }
    }
}
