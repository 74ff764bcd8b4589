/*
 * Answers each home drawer check from two lazily loaded values: a global boolean flag and an
 * AppComponentsSnapshot whose matching field holds the answer for that feature. A check is true
 * only when both the flag and that field are true. The snapshot is loaded on first use, not at
 * construction.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

public final class LocalHomeDrawerGating implements HomeDrawerGating {
    public final Context context;
    public final LazyValue config;
    public final LazyValue enabledFlag;

    public LocalHomeDrawerGating() {
        Application application = AppContextProvider.application;
        // Falls back to AppContextProvider.get() when no Application has been stored.
        this.context = application == null ? AppContextProvider.get() : application;
        this.config = Lazies.create(new ConfigLoaderLambda(this, 104));
        // The flag is a separate lazy value with LazyMode.SECOND, and every check reads it before
        // the snapshot.
        this.enabledFlag = Lazies.createWithMode(LazyMode.SECOND, new FlagLoaderLambda(72));
    }

    @Override
    public boolean allChatsDrawerEnabled() {
        // && short-circuits: while the flag is false the snapshot is never loaded and every check
        // returns false.
        return ((Boolean) this.enabledFlag.getValue()).booleanValue() && ((AppComponentsSnapshot) this.config.getValue()).allChatsDrawerEnabled;
    }

    @Override
    public boolean drawerSwipeGestureEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue() && ((AppComponentsSnapshot) this.config.getValue()).drawerSwipeGestureEnabled;
    }

    @Override
    public boolean archivedChatsMovedToDrawer() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue() && ((AppComponentsSnapshot) this.config.getValue()).archivedChatsMovedToDrawer;
    }

    @Override
    public boolean marketplaceChatsMovedToDrawer() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue() && ((AppComponentsSnapshot) this.config.getValue()).marketplaceChatsMovedToDrawer;
    }

    @Override
    public boolean messageRequestsChatsMovedToDrawer() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue() && ((AppComponentsSnapshot) this.config.getValue()).messageRequestsChatsMovedToDrawer;
    }

    @Override
    public boolean homeDrawerEnabled() {
        return ((Boolean) this.enabledFlag.getValue()).booleanValue() && ((AppComponentsSnapshot) this.config.getValue()).homeDrawerEnabled;
    }
}
