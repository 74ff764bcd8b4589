package app.messaging;

/**
 * Passes all five constructor arguments through unchanged and adds no behaviour.
 */
public abstract class ReflectedPropertyBase extends PropertyBaseImpl implements PropertyAccessor {
   public ReflectedPropertyBase(Class owner, Object receiver, String name, String signature, int flags) {
      super(owner, receiver, name, signature, flags);
   }
}
