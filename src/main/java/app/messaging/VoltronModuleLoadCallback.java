/*
 * Handles completion of a module load query: on success it runs the given action, otherwise it
 * logs the error, launches the stored intent anyway and completes the stored future with true.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

public final class VoltronModuleLoadCallback implements QueryListener {
    public final Runnable fallbackAction;
    public final IntentContext launchParams;

    @Override // X.QueryListener
    public void onComplete(Query query) {
        NullChecks.checkNotNullAt(query, 0);
        LoadResult result = QueryUtils.getLoadResult(query);
        boolean isSuccess = query.isSuccess();
        String string = BaseStrings.get(505);
        // Success needs a successful query, a non-null load result and its loaded flag; if any one
        // is missing, the launch path runs.
        if (isSuccess && result != null && result.loaded) {
            this.fallbackAction.run();
            return;
        }
        Logs.logWarn("SpectraGamesVoltronModuleLoader", "Failed to load %s module", query.getError(), string);
        IntentContext params = this.launchParams;
        Exception error = query.getError();
        Launcher launcher = params.launcher;
        Context context = params.context;
        Intent intent = params.intent;
        Uri uri = params.uri;
        SettableFuture future = params.result;
        Logger4.logError(SharedStrings.get(144), "Failed to load spectragames Voltron module, attempting launch anyway", error);
        Launcher.launch(context, intent, uri, launcher);
        // The future gets true on this path as well, once the launch call returns.
        QueryUtils.setResult(future, true);
    }

    public VoltronModuleLoadCallback(IntentContext intentContext, Runnable runnable) {
        this.fallbackAction = runnable;
        this.launchParams = intentContext;
    }
}
