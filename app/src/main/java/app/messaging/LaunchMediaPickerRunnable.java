/*
 * Tells the held fragment that media was sent by calling onMediaSent. The fragment must be a
 * MediaPickerHostFragment, or the cast throws ClassCastException.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

public final class LaunchMediaPickerRunnable implements Runnable {
    public static final String __redex_internal_original_name = "LaunchExternalMediaPickerPluginSpecKt$onAttachFragmentEvent$1$onMontageSend$1$1";
    public final Fragment fragment;

    public LaunchMediaPickerRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((MediaPickerHostFragment) this.fragment).onMediaSent();
    }
}
