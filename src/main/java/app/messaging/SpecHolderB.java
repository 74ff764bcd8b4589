package app.messaging;

public abstract class SpecHolderB {
    /**
     * Combines string table entry 5 with the default serializer, built once.
     */
    public static final ExtrasSerializer spec = CodecFactory.combine(StringTable6.get(5), ExtrasSerializer.DEFAULT);
}
