/*
 * Mutable connection snapshot of a connected flag, an Integer code and an optional error. Build
 * one through create, which null-checks the code before filling a bare instance. The int
 * constructor alone leaves code null, and hashCode unboxes code, so hashing such an instance
 * throws NullPointerException.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ConnectionStatus extends DataClassSuper {
    public boolean connected;
    public Integer code;
    public ConnectionError error;

    public ConnectionStatus() {
        super(0);
        this.connected = false;
        this.code = LazyMode.DEFAULT_VALUE;
        this.error = null;
        // The volatile write follows the field stores, so a thread that later reads that volatile
        // field sees these values.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static final ConnectionStatus create(ConnectionError connectionError, Integer num, boolean z) {
        num.getClass();
        ConnectionStatus connectionStatus = new ConnectionStatus(0);
        connectionStatus.connected = z;
        connectionStatus.code = num;
        connectionStatus.error = connectionError;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return connectionStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionStatus) {
                ConnectionStatus connectionStatus = (ConnectionStatus) obj;
                if (this.connected == connectionStatus.connected && this.code == connectionStatus.code && ObjectChecks.areEqual(this.error, connectionStatus.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashOf = BooleanHashHelper.hashOf(this.connected);
        int intValue = this.code.intValue();
        // The state code is hashed through its constant name.
        String name = intValue == 1 ? "VM_CONNECTION_FAILED_FETCHING_ONBOARDING" : intValue == 2 ? "VM_CONNECTION_SUCCESS_FETCHING_ONBOARDING" : "WAITING_VM_CONNECTION";
        return BundleReader.hashOf(name, intValue, hashOf) + HashMixer.hashOf(this.error);
    }

    public ConnectionStatus(int i) {
        super(0);
    }
}
