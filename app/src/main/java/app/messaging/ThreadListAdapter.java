package app.messaging;

/**
 * The thread list's adapter as its click binders see it: it hands a clicked row's position on to
 * the callback it was made with.
 */
public class ThreadListAdapter {
    /** Told the position of the thread row that was clicked. */
    public interface Callback {
        void onPositionClicked(int position);
    }

    public final Callback callback;

    public ThreadListAdapter(Callback callback) {
        this.callback = callback;
    }
}
