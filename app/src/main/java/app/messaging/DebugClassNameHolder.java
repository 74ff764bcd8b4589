/*
 * Holds a lazy provider, plus one shared default companion whose simple class name is cached when
 * the class loads.
 */
package app.messaging;

public final class DebugClassNameHolder {
    public final LazyProvider4 provider;
    
    public static final String CLASS_NAME;
    public static final DebugClassNameCompanion DEFAULT_INSTANCE;
    
    public DebugClassNameHolder() {
        this.provider = ProviderFactory.lazy(32842);
    }
    
    static {
        DEFAULT_INSTANCE = new DebugClassNameCompanion(0);
        // Computed once from the companion's runtime class, so every reader gets the same string.
        CLASS_NAME = DebugClassNameHolder.DEFAULT_INSTANCE.getClass().getSimpleName();
    }
}
