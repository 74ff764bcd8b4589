package app.messaging;

public abstract class ConstantHolderK {
    /**
     * A single ScopeVersion instance, created once at class initialization.
     */
    public static final ScopeVersion constantValue = new ScopeVersion(1836017460);
}
