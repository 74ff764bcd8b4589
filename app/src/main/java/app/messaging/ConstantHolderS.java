package app.messaging;

public abstract class ConstantHolderS {
    /**
     * A single ScopeVersion instance, created once at class initialization.
     */
    public static final ScopeVersion constantValue = new ScopeVersion(1974166939);
}
