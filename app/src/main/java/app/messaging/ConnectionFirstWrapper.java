/*
 * Carries one datax Connection reference in a final field; ConnectionSecondWrapper has exactly the
 * same shape.
 */
package app.messaging;

import com.facebook.wearable.datax.Connection;

public final class ConnectionFirstWrapper {
    public final Connection connection;

    public ConnectionFirstWrapper(Connection connection) {
        this.connection = connection;
    }
}
