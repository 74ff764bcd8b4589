/*
 * Builds the thread view component for a search type and accepts only "All". Any other value
 * throws before anything is built, so delegate is set whenever construction succeeds. For "All",
 * every other argument is passed unchanged and in the same order to a new ThreadViewComponentImpl,
 * which is kept as delegate. searchType must be non-null, since equals is called on it.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadSearchFactory {
    public final ThreadViewComponentImpl delegate;

    public ThreadSearchFactory(Context context,
                               LifecycleOwner lifecycleOwner,
                               FbUserSession fbUserSession,
                               ComponentScope componentScope,
                               ThreadViewProvider threadViewProvider,
                               CapabilitiesProvider2 dataSource,
                               ComposerFocusController composerFocusController,
                               ComposerEnv composerEnv,
                               BannerHostFragment bannerHostFragment,
                               ThemeController themeController,
                               ThreadRepository2 threadRepository,
                               ThreadPool2 threadPool,
                               ThreadDataSource threadDataSource,
                               NavigationTriggerProvider navigationTriggerProvider,
                               ThreadViewLoader threadViewLoader,
                               String searchType) {
        if (!searchType.equals("All")) {
            throw TraceUtils.invalidRegistryName(searchType);
        } else {
            ThreadViewComponentImpl delegate = new ThreadViewComponentImpl(
                    context,
                    lifecycleOwner,
                    fbUserSession,
                    componentScope,
                    threadViewProvider,
                    dataSource,
                    composerFocusController,
                    composerEnv,
                    bannerHostFragment,
                    themeController,
                    threadRepository,
                    threadPool,
                    threadDataSource,
                    navigationTriggerProvider,
                    threadViewLoader
            );
            this.delegate = delegate;
        }
    }
}
