/*
 * Holds two locator references and a value; unwrapValue casts what the given provider's primaryRef
 * yields to ViewHolderRef and returns that holder's value.
 */
package app.messaging;

public final class ViewHolderRef {
    public ServiceLocator7 primaryRef;
    public ServiceLocator7 secondaryRef;
    public HeldValue value;

    public static HeldValue unwrapValue(ServiceLocator7 provider) {
        return ((ViewHolderRef) provider.primaryRef.get()).value;
    }
}
