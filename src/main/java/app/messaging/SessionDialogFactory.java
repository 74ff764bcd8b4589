/*
 * Creates a host view on the fragment's context, using the default composition strategy. Its
 * content is a composable lambda wrapping SessionDialogContent, which receives the user session,
 * the deep link and the link mode. The configured view is returned to the caller.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public abstract class SessionDialogFactory {
    @kotlin.Deprecated(message = "Compose based MDS components are not supported by the MDS team. Use at your own risk. Consider using the Litho components instead.")
    public static final ComposeHostView createSessionDialog(FbUserSession userSession, BaseFragment4 fragment, String deepLink, DeepLinkMode deepLinkMode) {
        Context context = fragment.requireContext();
        ComposeHostView view = new ComposeHostView(context);
        view.setCompositionStrategy(CompositionStrategies.DEFAULT);
        view.setContent(ComposableHelpers.create(new SessionDialogContent(userSession, deepLink, deepLinkMode), -56776608));
        return view;
    }
}
