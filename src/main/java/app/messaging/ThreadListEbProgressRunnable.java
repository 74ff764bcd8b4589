/*
 * Updates the thread list fragment's eb progress bar through ThreadListFragment's static helper.
 */
package app.messaging;

public final class ThreadListEbProgressRunnable implements Runnable {
    public final ThreadListFragment fragment;

    public ThreadListEbProgressRunnable(ThreadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ThreadListFragment.updateEbProgressBar(fragment);
    }
}
