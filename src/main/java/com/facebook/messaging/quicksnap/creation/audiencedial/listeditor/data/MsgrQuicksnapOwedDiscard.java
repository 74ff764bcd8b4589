/*
 * Serializable record of a thread id, a label and a list of member ids, whose serializer is
 * reached through Companion.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ServiceFactory2;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class MsgrQuicksnapOwedDiscard {
   public static final MsgrQuicksnapOwedDiscard$Companion Companion = new MsgrQuicksnapOwedDiscard$Companion(0);
   /**
    * Per-field serializer slots; only the middle one is set, a lazily created value from a keyed
    * factory.
    */
   public static final LazyValue4[] childSerializers = {null, ServiceFactory2.ofKeyed(LazyMode.MODE_DEFAULT, 136), null};
   public long threadId;
   public String label;
   public List memberIds;
}
