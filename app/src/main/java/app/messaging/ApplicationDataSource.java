/*
 * A data source bound to the running Application; ApplicationProvider builds a new one on each
 * get().
 */
package app.messaging;

import android.app.Application;

public final class ApplicationDataSource {
    public final Application application;

    public ApplicationDataSource(Application application) {
        this.application = application;
    }
}
