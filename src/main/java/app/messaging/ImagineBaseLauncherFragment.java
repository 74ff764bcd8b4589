/*
 * Abstract base for launcher fragments; it holds a launcherHelper configuration and passes dismiss
 * and error callbacks on to the parent class unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImagineBaseLauncherFragment extends ViewModelHolder4 {
    public LauncherConfig launcherHelper;

    @Override
    public void setOnDismissed(Function0 callback) {
        super.setOnDismissed(callback);
    }

    @Override
    public void setOnError(Function1 callback) {
        super.setOnError(callback);
    }
}
