/*
 * The thread view's messages fragment: the thread it shows (its summary holder), and the input
 * (composer) and output (message list) sides of the view, set once the view is created.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public class ThreadState6 extends Fragment {
    public final ThreadSummaryHolder summaryHolder = new ThreadSummaryHolder();
    public ThreadInput threadInput;
    public ThreadOutput threadOutput;
    // The session the thread view runs under; callers check it is set before they use it.
    public FbUserSession userSession;

    public static ThreadSummaryHolder getSummaryHolder(ThreadState6 fragment) {
        return fragment.summaryHolder;
    }
}
