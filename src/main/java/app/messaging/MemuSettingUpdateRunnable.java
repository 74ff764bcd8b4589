/*
 * Runnable that calls updateViews on the held MemuSettingFragment each time it runs, so the view
 * refresh can be passed to anything that takes a Runnable.
 */
package app.messaging;

import com.facebook.messaging.aibot.memu.fragment.MemuSettingFragment;

public final class MemuSettingUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MemuSettingFragment$updateViews$1";
    public final MemuSettingFragment fragment;

    public MemuSettingUpdateRunnable(MemuSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateViews();
    }
}
