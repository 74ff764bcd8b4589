/*
 * Calls finish on the held story card page fragment; that method does all the work.
 */
package app.messaging;

// Finishes the story card page.
public final class StoryCardPageFinishRunnable implements Runnable {

    public final StoryCardPageFragment fragment;

    public StoryCardPageFinishRunnable(
            StoryCardPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.finish();
    }
}
