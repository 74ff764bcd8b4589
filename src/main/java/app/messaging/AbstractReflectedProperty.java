/*
 * Abstract property reference where invoking the property is the same as reading it, because
 * invoke passes its target straight to get. computeReflected returns this object itself.
 * notifyReflected and invalidateReflected forward to whatever getReflected returns, cast to the
 * matching interface.
 */
package app.messaging;

public abstract class AbstractReflectedProperty extends ReflectedPropertyBase implements NotifiableReflected {
   @Override
   public Object invoke(Object target) {
      return this.get(target);
   }

   public AbstractReflectedProperty(Class owner, Object receiver, String name, String signature, int flags) {
      super(owner, receiver, name, signature, flags);
   }

   @Override
   public void notifyReflected() {
      ((NotifiableReflected)this.getReflected()).notifyReflected();
      throw null;
   }

   @Override
   public ComputedReflection computeReflected() {
      return this;
   }

   @Override
   public void invalidateReflected() {
      ((InvalidatableReflected)this.getReflected()).invalidateReflected();
      throw null;
   }
}
