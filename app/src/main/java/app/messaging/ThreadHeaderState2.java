/*
 * Bundles a FragmentManager, a Context, a ThreadSummary, a title string and a LazyValue4 as public fields
 * with no logic.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

import androidx.fragment.app.FragmentManager;

public final class ThreadHeaderState2 {
    public FragmentManager helper;
    public Context context;
    public ThreadSummary thread;
    public String title;
    public LazyValue4 handler;
}
