/*
 * Bundles a context, session, composer environment, theme, repository, cache, thread provider,
 * event listener, focus controller and viewer host into one holder with final fields. The
 * constructor only stores each argument and does no null checks. The parameter order differs from
 * the field order, so callers must match arguments by type and name rather than by position.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MessageSearchDependencies implements HandlerConfigHolder {
    public final Context context;
    public final FbUserSession session;
    public final ComposerEnv composerEnv;
    public final ThemeController themeController;
    public final ThreadRepository2 threadRepository;
    public final ResultProvider4 threadCache;
    public final CapabilitiesProvider2 threadProvider;
    public final ActivityResultSink eventListener;
    public final ComposerFocusController config;
    public final BannerHostFragment viewerController;

    public MessageSearchDependencies(Context context, FbUserSession fbUserSession, CapabilitiesProvider2 threadProvider,
                                     ComposerFocusController config, ComposerEnv composerEnv, BannerHostFragment viewerController,
                                     ThemeController themeController, ThreadRepository2 threadRepository,
                                     ResultProvider4 threadCache, ActivityResultSink eventListener) {
        this.context = context;
        this.session = fbUserSession;
        this.composerEnv = composerEnv;
        this.themeController = themeController;
        this.threadRepository = threadRepository;
        this.threadCache = threadCache;
        this.threadProvider = threadProvider;
        this.eventListener = eventListener;
        this.config = config;
        this.viewerController = viewerController;
    }
}
