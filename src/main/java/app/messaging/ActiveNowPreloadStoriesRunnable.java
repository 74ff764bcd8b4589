/*
 * Starts a story preload for the captured user session when run. The preloader is fetched from the
 * service locator at run time rather than at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ActiveNowPreloadStoriesRunnable implements Runnable {

    public static final String __redex_internal_original_name = "ActiveNowPrefetcher$preloadStories$1";
    public final FbUserSession $userSession;

    public ActiveNowPreloadStoriesRunnable(FbUserSession fbUserSession) {
        this.$userSession = fbUserSession;
    }

    public final void run() {
        StoriesPreloader preloader = (StoriesPreloader) ServiceLocator5.getService(148971);
        FbUserSession fbUserSession = this.$userSession;
        // The request uses NONE priority with both boolean flags false, and the same session goes
        // both to the preloader and into the request.
        StoryFetchPriority priority = StoryFetchPriority.NONE;
        preloader.preloadStories(fbUserSession, new StoryFetchRequest(fbUserSession, priority, false, false));
    }
}
