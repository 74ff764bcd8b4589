/*
 * Serializable object with a shared INSTANCE; readResolve makes deserialization return that
 * instance, and the int constructor ignores its argument.
 */
package app.messaging;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

   public static final SerializableSingleton INSTANCE = new SerializableSingleton(0);


   public SerializableSingleton() {
   }

   private Object readResolve() {
      return INSTANCE;
   }

   public SerializableSingleton(int ignored) {
   }
}
