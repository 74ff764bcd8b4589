/*
 * Property reference base whose constructor takes owner before receiver and passes them to
 * PropertyReference in receiver, owner order.
 */
package app.messaging;

public abstract class ReflectedPropertyBase extends kotlin.jvm.internal.PropertyReference implements kotlin.reflect.KProperty {
   public ReflectedPropertyBase(Class owner, Object receiver, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
