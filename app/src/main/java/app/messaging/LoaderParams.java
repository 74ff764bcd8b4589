package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The result registry of a screen that has no activity of its own: a launch can only give the
 * result its contract produces at once, from the context; any other launch is reported on the main
 * thread as cancelled, with no data.
 */
public final class LoaderParams extends ActivityResultRegistry {
    public Context context;

    @Override
    public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
        ActivityResultContract.SynchronousResult<O> synchronousResult = contract.getSynchronousResult(this.context, input);
        ValueHolder10 result = null;
        if (synchronousResult != null) {
            result = new ValueHolder10();
            result.value = synchronousResult.getValue();
        }
        new Handler(Looper.getMainLooper()).post(new LaunchResultDispatcher(result, this, requestCode));
    }
}
