/*
 * Builds one ProtoCodec from a fresh CodecBuilder, and a FieldInfo adapter pairing clear action
 * 155 with config source 64.
 */
package app.messaging;

public abstract class ProtoCodecHolder {
    public static final ProtoCodec codec =
            new ProtoCodec(new CodecBuilder());

    public static final FieldAdapter adapter;

    static {
        ConfigSource2 source = ConfigSource2.create(64);
        ClearAction action = ClearAction.create(155);
        adapter = new FieldInfo(action, source);
    }
}
