/*
 * Runnable that calls updateViews on the held LikenessSettingsFragment, so the refresh can be
 * handed to anything that accepts a Runnable.
 */
package app.messaging;

public final class LikenessSettingsUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "LikenessSettingsFragment$updateViews$1";
    public final LikenessSettingsFragment fragment;

    public LikenessSettingsUpdateRunnable(LikenessSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateViews();
    }
}
