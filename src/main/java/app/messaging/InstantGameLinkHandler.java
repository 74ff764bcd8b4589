/*
 * Handles taps on attachments whose type is exactly "xma_open_native" (a case-sensitive match) and
 * whose action URI has the authority "instantgames". It launches them through InstantGameLauncher
 * with call-to-action parameters marked UNSUPPORTED_OR_NOT_RECOGNIZED. handleLink only delegates
 * to ViewEventDispatcher, passing this object as the listener. Every other case returns false.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;

public final class InstantGameLinkHandler implements ViewTouchListener4 {

    public static final java.util.Set nativeOpenTypes = Collections.singleton("xma_open_native");
    public Context context;
    public ServiceLocator7 gamesProvider;
    public FbUserSession userSession;
    public ServiceLocator7 fallbackProvider;

    @Override
    public boolean handleLink(View view, Binding binding, ArenaMarketItem marketItem) {
        return ViewEventDispatcher.dispatchEvent(view, binding, marketItem, this);
    }

    @Override
    public boolean handleXmaLink(View view, XmaPayload2 model, ArenaMarketItem marketItem) {
        Preconditions2.checkNotNull(model);
        boolean handled = false;
        if (nativeOpenTypes.contains(model.type)) {
            Uri uri = model.actionUri;
            if (uri != null) {
                String authority = uri.getAuthority();
                // gamesProvider is opened before the authority test, so it is opened for non-game
                // URIs as well.
                ServiceLocator7.ensureOpen(this.gamesProvider);
                if ("instantgames".equals(authority)) {
                    ServiceLocator7.ensureOpen(this.fallbackProvider);
                    FbUserSession fbUserSession = this.userSession;
                    // The launch happens only when the session's config flag is false and
                    // UriSchemeChecker rejects the scheme; otherwise handled stays false. The
                    // launcher's own return value then becomes the result.
                    if (!CoroutineUtils.getBoolean(ProviderFactory.getConfigContext(fbUserSession, 0), 36314884791149434L) && !UriSchemeChecker.isSupported(uri.getScheme())) {
                        ActionHost2 actionHost2 = ActionHost2.UNSUPPORTED_OR_NOT_RECOGNIZED;
                        ImmutableMap.Builder builder = ProviderFactory.createMapBuilder();
                        CallToActionContextParams callToActionContextParams = new CallToActionContextParams(null, null, null, actionHost2, null, null, null, null, null, null, null, builder, null, null, null, null);
                        handled = ((InstantGameLauncher) ServiceLocator7.get(this.gamesProvider)).launch(this.context, uri, fbUserSession, callToActionContextParams, null);
                    }
                }
            }
        }
        return handled;
    }
}
