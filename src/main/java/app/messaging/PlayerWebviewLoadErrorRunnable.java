/*
 * Looks up the fragment's cached PlayerWrapper and calls apply, with the video id and true, on the
 * object SpacingFactory returns for its player.
 */
package app.messaging;

public final class PlayerWebviewLoadErrorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "GenericXmaYoutubePlayerScreenFragment$onPlayerWebviewAPILoadError$1";
    public final GenericXmaYoutubePlayerScreenFragment fragment;

    public PlayerWebviewLoadErrorRunnable(GenericXmaYoutubePlayerScreenFragment genericXmaYoutubePlayerScreenFragment) {
        this.fragment = genericXmaYoutubePlayerScreenFragment;
    }

    @Override
    public final void run() {
        GenericXmaYoutubePlayerScreenFragment genericXmaYoutubePlayerScreenFragment = this.fragment;
        int i = GenericXmaYoutubePlayerScreenFragment.SEQUENCE;
        // If getCachedValue returns null, the field access on the next line throws.
        PlayerWrapper playerWrapper = AppHelpers2.getCachedValue(genericXmaYoutubePlayerScreenFragment.cachedValue);
        SpacingFactory.getSpacingFor(playerWrapper.player).apply(playerWrapper.videoId, true);
    }
}
