/*
 * Abstract base for the client delta types. Its companion hands out the serializer for the whole
 * hierarchy, backed by the lazily created serializerDelegate.
 */
package com.facebook.messaging.modularsync.models.delta;

import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.SwitchSupplier;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class ClientDelta {

  public static final ClientDelta$Companion Companion = new ClientDelta$Companion(0);
  /**
   * Created on first access through LazyFactory2 in the default lazy mode.
   * ClientDelta$Companion.serializer() reads it.
   */
  public static final LazyValue4 serializerDelegate = LazyFactory2.lazy(LazyMode.DEFAULT_MODE, new SwitchSupplier(82));

  public ClientDelta() {
  }

  // Only ClientDelta$DeleteMessageClientDelta uses this; every other subclass overrides it.
  public long getSequenceId() {
    return ((ClientDelta$DeleteMessageClientDelta) this).syncId;
  }

  public ClientDelta(int i) {
  }
}
