/*
 * Stores the context, data source and callback for a stored-procedure change listener registered
 * under the name "get_group_thread_keys"; construction only records them.
 */
package app.messaging;

import android.content.Context;

public final class GetGroupThreadKeysAction extends StoredProcedureChangeListener {
    public final GroupThreadKeysCallback callback;
    public final ServiceLocator7 dataSource;
    public final Context context;

    public GetGroupThreadKeysAction(Context context, ServiceLocator7 dataSource, GroupThreadKeysCallback callback) {
        super("get_group_thread_keys");
        this.callback = callback;
        this.dataSource = dataSource;
        this.context = context;
    }
}
