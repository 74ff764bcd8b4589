/*
 * A view that AbstractReflectedProperty implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface NotifiableReflected {
    Object invoke(Object target);

    void notifyReflected();

    void invalidateReflected();
}
