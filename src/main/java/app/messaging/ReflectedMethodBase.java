/*
 * Base for property references that act as their own reflected callable; invoke() reads the value
 * through get().
 */
package app.messaging;

public abstract class ReflectedMethodBase extends PropertyReferenceBase implements DelegatedProperty {
    @Override
    public void getDelegate() {
        ((DelegatedProperty) getReflected()).getDelegate();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public Object invoke() {
        return get();
    }

    public ReflectedMethodBase(Class ownerClass, Object receiver, String name, String signature, int flags) {
        super(ownerClass, receiver, name, signature, flags);
    }
}
