/*
 * A posted task that starts the catch game by calling EmojiCatchFragment.startGame on its
 * fragment.
 */
package app.messaging;

public final class ViewCreatedRunnable implements Runnable {
    public final EmojiCatchFragment fragment;

    public ViewCreatedRunnable(EmojiCatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EmojiCatchFragment.startGame(this.fragment);
    }
}
