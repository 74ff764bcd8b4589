/*
 * Message carrying a version, a nested ParamsMessage and a key value held as a ByteString.
 * MessageBase gets field layout, new instances, builders and the parser from dynamicMethod codes.
 * The default instance comes from the no-argument constructor, so it too starts with an empty key
 * value.
 */
package app.messaging;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

public final class VersionedKeyMessage extends MessageBase implements MessageOrBuilder {
	public static final VersionedKeyMessage DEFAULT_INSTANCE;
	public int bitField0_;
	public ByteString keyValue_;
	public ParamsMessage params_;
	public int version_;

	static {
		VersionedKeyMessage instance = new VersionedKeyMessage();
		DEFAULT_INSTANCE = instance;
		MessageBase.registerDefaultInstance(instance, VersionedKeyMessage.class);
	}

	public VersionedKeyMessage() {
		// Every instance, including those made for code 3, starts with ByteString.EMPTY rather
		// than null in keyValue_.
		this.keyValue_ = ByteString.EMPTY;
	}

	public static volatile Parser PARSER;
	public static final int KEY_VALUE_FIELD_NUMBER = 3;
	public static final int PARAMS_FIELD_NUMBER = 2;
	public static final int VERSION_FIELD_NUMBER = 1;

	@Override
	public final Object dynamicMethod(Integer method) {
		switch (method) {
			case 0:
				return (byte) 1;
			case 2:
				// After bitField0_ the names follow field numbers: version_ (1), params_ (2),
				// keyValue_ (3).
				Object[] objects = {
						"bitField0_",
						"version_",
						"params_",
						"keyValue_"};
				return MessageBase.newMessageInfo(DEFAULT_INSTANCE, StringTable13.getStringByIndex(296), objects);

			case 3:
				return new VersionedKeyMessage();
			case 4:
				return new VersionedKeyMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// Double-checked locking on the volatile field publishes a single parser safely.
				if (parser == null) {
					synchronized (VersionedKeyMessage.class) {
						parser = PARSER;
						if (parser == null) {
							FieldInfo parserTypeRef = ProtoParser.FIELD_INFO;
							parser = new ProtoParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw null;
		}
	}
}
