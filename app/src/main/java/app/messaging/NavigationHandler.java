/*
 * Navigation contract: back-handling queries, a fragment-based startForResult, close and a primary
 * action, plus two optional hooks.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.base.fragment.NavigableFragment;

public interface NavigationHandler {
    boolean canGoBack();

    void startForResult(Intent intent, NavigableFragment navigableFragment);

    boolean shouldInterceptBack();

    void close();

    void onPrimaryAction();

    /** Ends the whole flow this handler drives. */
    default void finishFlow() {
    }

    /**
     * Default body is empty, so FolderEntryParams events are dropped unless an implementer
     * overrides it.
     */
    default void onEvent(FolderEntryParams folderEntryParams) {}
}
