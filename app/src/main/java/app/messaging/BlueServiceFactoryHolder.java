/*
 * Holds a BlueServiceOperationFactory, fetched from ServiceLocator5 by key and cast when the
 * holder is built.
 */
package app.messaging;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class BlueServiceFactoryHolder {
    public final BlueServiceOperationFactory blueServiceFactory =
            (BlueServiceOperationFactory) ServiceLocator5.getInstance(229526);
}
