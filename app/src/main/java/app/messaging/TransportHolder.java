/*
 * Pairs a service locator channel with a null transport instance.
 */
package app.messaging;

import com.facebook.messenger.nulltransport.NullTransport;

public final class TransportHolder {
   public ServiceLocator7 channel;
   public NullTransport mNullTransport;
}
