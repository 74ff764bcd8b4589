package app.messaging;

public abstract class SpecHolderA {
    /**
     * Serializer from lambda factory case 140, created once at load.
     */
    public static final ExtrasSerializer spec = LambdaFactory3.create(140);
}
