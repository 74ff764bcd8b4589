/*
 * The kind of process the application runs in, from its process name: 0 for the main process,
 * where the name is the package name, 1 for any of its ":name" processes.
 */
package app.messaging;

import android.app.Application;

public final class ProcessTypeResolver {

    public static int resolve(Application application) {
        String processName = Application.getProcessName();
        return processName == null || processName.indexOf(':') < 0 ? 0 : 1;
    }
}
