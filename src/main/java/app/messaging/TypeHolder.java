package app.messaging;

public abstract class TypeHolder {
    /**
     * Serializer built once from function 121 with ExtrasSerializer.DEFAULT.
     */
    public static final ExtrasSerializer type = CodecFactory.create
            (HatchDispatchFunction.create(121),
                    ExtrasSerializer.DEFAULT
            );
}
