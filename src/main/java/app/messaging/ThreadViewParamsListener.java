/*
 * Handles a request to open a thread from the thread view. If the requested key equals the
 * thread_key extra of the hosting activity's intent, the activity is finished; otherwise the key
 * goes to an ApplicationErrorReporter built from the fragment context. A null key is ignored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;

public final class ThreadViewParamsListener extends ListenerBase {
    public final ThreadViewFragment host;

    public ThreadViewParamsListener(ThreadViewFragment host) {
        this.host = host;
        super(0);
    }

    @Override
    public void openThread(ThreadViewParams threadParams) {
        ThreadKey threadKey = threadParams.threadKey;
        if (threadKey != null) {
            ThreadViewFragment threadViewFragment = this.host;
            // A missing extra makes equals false, so that case takes the reporting path.
            if (!threadKey.equals(threadViewFragment.requireActivity().getIntent().getParcelableExtra("thread_key"))) {
                Context fragmentContext = ThreadSettingsHelpers.requireFragmentContext(threadViewFragment, 231093);
                ApplicationErrorReporter applicationErrorReporter = new ApplicationErrorReporter(fragmentContext);
                FbUserSession userSession = threadViewFragment.userSession;
                // The host's session must be set before reporting; a null session is reported as
                // uninitialized and then throws.
                if (userSession == null) {
                    CoroutineUtils.reportUninitialized();
                    throw ThrowHelper.createAndThrow();
                }
                applicationErrorReporter.report(threadViewFragment.requireContext(), userSession, threadKey);
            } else {
                threadViewFragment.requireActivity().finish();
            }
        }
    }
}
