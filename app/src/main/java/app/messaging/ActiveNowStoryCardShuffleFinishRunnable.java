/*
 * Sets isShuffleAnimating on the held fragment to false and does nothing else. Running it twice
 * changes nothing.
 */
package app.messaging;

// Clears the shuffle animation flag once the Active Now card's shuffle animation finishes.
public final class ActiveNowStoryCardShuffleFinishRunnable implements Runnable {

    public final ActiveNowStoryCardFragment fragment;

    public ActiveNowStoryCardShuffleFinishRunnable(
            ActiveNowStoryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.isShuffleAnimating = false;
    }
}
