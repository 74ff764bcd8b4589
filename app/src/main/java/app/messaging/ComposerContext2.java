package app.messaging;

import android.content.Context;

/**
 * What the thread composer hands its plugins and handlers: the Android context they run in.
 */
public class ComposerContext2 {
    public final Context context;
    public final Context androidContext;

    public ComposerContext2(Context context) {
        this.context = context;
        this.androidContext = context;
    }

    /** The count that a comparison records before it is scored (ComparisonHelper.compareAndScore). */
    public int count;

    public void recordScore(int count) {
        this.count = count;
    }
}
