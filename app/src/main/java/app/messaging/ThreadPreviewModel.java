/*
 * Extends ContentViewManager2 with a readiness check, fragment attach and detach events in plain
 * and boxed-code variants, and events for notices being shown, updated and dismissed, each with a
 * string and sometimes a flag.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public interface ThreadPreviewModel extends ContentViewManager2 {
    boolean isFragmentReady();

    void onFragmentAttachedWithCode(Fragment fragment, Integer version, String entryPoint);

    void onFragmentAttached(Fragment fragment, String entryPoint);

    void onFragmentDetachedWithCode(Fragment fragment, Integer gravity, String type);

    void onFragmentDetached(Fragment fragment, String type);

    void onNoticeDismissed(String str);

    void onNoticeShown(String threadKeyString, boolean asleep);

    void onNoticeUpdated(String characterId, boolean isFinal);
}
