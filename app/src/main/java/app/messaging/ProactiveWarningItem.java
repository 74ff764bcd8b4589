/*
 * Thread item of type 44 that carries proactive warning details alongside a thread key, both as
 * mutable public fields.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.proactivewarning.model.ProactiveWarningInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ProactiveWarningItem implements ThreadItem {
    public ProactiveWarningInfo warningInfo;
    public ThreadKey threadKey;

    @Override
    public final int getItemType() {
        return 44;
    }
}
