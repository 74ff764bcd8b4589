package app.messaging;

public abstract class ConstantHolderS {
    /**
     * A single FileKey instance, created once at class initialization.
     */
    public static final FileKey constantValue = new FileKey(1974166939);
}
