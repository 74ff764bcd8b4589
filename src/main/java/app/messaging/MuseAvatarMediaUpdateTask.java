/*
 * Stores newly observed avatar media on the fallback tab fragment and refreshes the fragment when
 * run.
 */
package app.messaging;

public final class MuseAvatarMediaUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "MuseTabFragment$avatarMediaObserver$1$1";
    public final FallbackTabFragment fragment;
    public final AvatarMedia media;

    public MuseAvatarMediaUpdateTask(FallbackTabFragment fallbackTabFragment, AvatarMedia avatarMedia) {
        this.fragment = fallbackTabFragment;
        this.media = avatarMedia;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FallbackTabFragment fallbackTabFragment = this.fragment;
        fallbackTabFragment.avatarMedia = this.media;
        // The refresh happens even when the media equals the previous value, unlike the
        // thread-source task, which skips unchanged input.
        FallbackTabFragment.refresh(fallbackTabFragment);
    }
}
