/*
 * Opens a URL through FoaLinkLauncher first. Only when that call reports the URL unhandled does it
 * route the fallback URL, or the primary one if no fallback is given, through the deep-link
 * router.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.foa.linklauncher.FoaLinkLauncher;

import dalvik.annotation.optimization.NeverInline;

public abstract class LinkLaunchFallback {

    @NeverInline
    public static final void launchLink(Context context, FbUserSession userSession, DeepLinkRouter router,
                                        String primaryUrl, String fallbackUrl) {
        TraceUtils.checkFourNotNull(context, userSession, primaryUrl, router);
        if (!FoaLinkLauncher.A00.A00(
                context, userSession, IntConstants.LINK_SURFACE, IntConstants.LINK_ENTRY_POINT, primaryUrl)) {
            // fallbackUrl may be null; primaryUrl is checked non-null above, so the routed URI
            // always has a source string.
            String targetUri = fallbackUrl != null ? fallbackUrl : primaryUrl;
            DeepLinkRouter.route(context, IteratorUtil.parseUri(targetUri), userSession, router,
                    EntryPoint7.THREAD_DETAILS_SOCIAL_CUES);
        }
    }
}
