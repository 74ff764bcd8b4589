/*
 * Fetches the Application from ApplicationProvider and wraps it, together with this holder and 0,
 * in an ApplicationFlagsProvider.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationHolder7 {
    public final FlagsProvider applicationFlow;

    public ApplicationHolder7() {
        Application application = AppContextProvider.getApplication();
        this.applicationFlow = new ApplicationFlagsProvider(application, this, 0);
    }
}
