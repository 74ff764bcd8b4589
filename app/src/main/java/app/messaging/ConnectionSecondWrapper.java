/*
 * Carries one datax Connection reference in a final field, with the same shape as
 * ConnectionFirstWrapper.
 */
package app.messaging;

import com.facebook.wearable.datax.Connection;

public final class ConnectionSecondWrapper {
    public final Connection connection;

    public ConnectionSecondWrapper(Connection connection) {
        this.connection = connection;
    }
}
