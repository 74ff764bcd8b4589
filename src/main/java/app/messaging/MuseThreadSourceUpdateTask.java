/*
 * Applies a newly observed thread source to the fallback tab fragment, copying its value into
 * sourceValue and refreshing the fragment.
 */
package app.messaging;

public final class MuseThreadSourceUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "MuseTabFragment$threadSourceObserver$1$1";
    public final FallbackTabFragment fragment;
    public final ThreadSource source;

    public MuseThreadSourceUpdateTask(ThreadSource threadSource, FallbackTabFragment fallbackTabFragment) {
        this.fragment = fallbackTabFragment;
        this.source = threadSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FallbackTabFragment fallbackTabFragment = this.fragment;
        ThreadSource threadSource = this.source;
        // equals is used, so a source equal to the current one causes no refresh; the incoming
        // threadSource must be non-null here, while the fragment's current source may be null.
        if (!threadSource.equals(fallbackTabFragment.threadSource)) {
            fallbackTabFragment.threadSource = threadSource;
            fallbackTabFragment.sourceValue = threadSource.value;
            FallbackTabFragment.refresh(fallbackTabFragment);
        }
    }
}
