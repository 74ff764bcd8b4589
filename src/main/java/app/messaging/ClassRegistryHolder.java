package app.messaging;

public final class ClassRegistryHolder {
    /**
     * A distinct ClassRegistry is created for every holder instance.
     */
    public final ClassRegistry value = new ClassRegistry(0);
}
