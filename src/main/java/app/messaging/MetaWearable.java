/*
 * A view that WiredMetaWearable implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.wearable.airshield.security.PublicKey;
import com.facebook.wearable.datax.Connection;
import java.io.IOException;
import java.io.PrintWriter;
import kotlin.jvm.functions.Function1;

public interface MetaWearable {
    LinkLease createLinkLease(Function1 stateListener, int targetState);

    void dispose(ACDCReason reason);

    void dump(PrintWriter writer) throws IOException ;

    boolean forceDropTransport(int targetState);

    Connection getConnection();

    PublicKey getPublicKey();

    DeviceMetadata getMetadata();

    void notifyStateChanged(Function1 callback);

    NamedDisposable monitorState(SuspendFunction2 callback);
}
