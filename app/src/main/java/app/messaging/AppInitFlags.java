/*
 * The init scope of this process, as a bit index: 0 for the main process, whose tasks all run,
 * and 1 for a secondary process, which makes only the minimal delegate.
 */
package app.messaging;

import android.app.Application;

public final class AppInitFlags {

    public static int scopeIndex() {
        String processName = Application.getProcessName();
        return processName == null || processName.indexOf(':') < 0 ? 0 : 1;
    }
}
