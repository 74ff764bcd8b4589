package app.messaging;

public abstract class ConstantHolderK {
    /**
     * A single FileKey instance, created once at class initialization.
     */
    public static final FileKey constantValue = new FileKey(1836017460);
}
