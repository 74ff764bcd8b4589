/*
 * Runs one action launch for a parsed request as a Runnable, keeping everything the launch needs
 * in fields set by the constructor. run() takes an executor from the launcher's executors and
 * creates an empty settable future. It passes both to MsgGarvoriaActionLauncher.launchAction,
 * together with the context, session, request and launchOption flag. It then attaches a
 * LaunchCallback wrapping the listener to that future, run on the launcher's callbackExecutor, so
 * the listener learns the outcome of the launch.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;

public final class ActionLaunchTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgGarvoriaActionLauncher$launchActionForParseResult$1";
    public final MsgGarvoriaActionLauncher launcher;
    public final ErrorResultListener listener;
    public final Context context;
    public final RequestParams parseResult;
    public final boolean launchOption;
    public final FbUserSession session;

    public ActionLaunchTask(Context context, FbUserSession fbUserSession, ErrorResultListener errorResultListener, RequestParams requestParams, MsgGarvoriaActionLauncher msgGarvoriaActionLauncher, boolean z) {
        this.launcher = msgGarvoriaActionLauncher;
        this.session = fbUserSession;
        this.context = context;
        this.parseResult = requestParams;
        this.launchOption = z;
        this.listener = errorResultListener;
    }

    @Override
    public final void run() {
        MsgGarvoriaActionLauncher msgGarvoriaActionLauncher = this.launcher;
        FbUserSession fbUserSession = this.session;
        ExecutorService executorService = AppointmentEventHelper.getExecutor(msgGarvoriaActionLauncher.executors);
        SettableFuture future = CommonHelpers.newSettableFuture();
        // The callback attached below watches this same future, so it reports only what
        // launchAction sets on it; the null argument and launchOption go through unchanged.
        MsgGarvoriaActionLauncher.launchAction(this.context, fbUserSession, this.parseResult, msgGarvoriaActionLauncher, future, null, executorService, this.launchOption);
        FutureCallbacks.addCallback(msgGarvoriaActionLauncher.callbackExecutor, LaunchCallback.of(this.listener, 2), future);
    }
}
