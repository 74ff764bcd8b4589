package app.messaging;

/**
 * Fills its field from CoroutineErrors.getContextUtil() each time an instance is built.
 */
public final class LazyHolderB {
    public final ServiceLocator7 lazy = CoroutineErrors.getContextUtil();
}
