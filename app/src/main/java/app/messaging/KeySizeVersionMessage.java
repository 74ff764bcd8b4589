/*
 * Message with two int fields, key size and version, served to MessageBase through dynamicMethod
 * codes. The default instance is created and registered with MessageBase once, in the static
 * block.
 */
package app.messaging;

import com.google.protobuf.Parser;

public final class KeySizeVersionMessage extends MessageBase implements MessageOrBuilder {
	public static final KeySizeVersionMessage DEFAULT_INSTANCE;
	public int keySize_;
	public int version_;

	static {
		KeySizeVersionMessage instance = new KeySizeVersionMessage(0);
		DEFAULT_INSTANCE = instance;
		MessageBase.registerDefaultInstance(instance, KeySizeVersionMessage.class);
	}
	public static final int KEY_SIZE_FIELD_NUMBER = 2;
	public static final int VERSION_FIELD_NUMBER = 3;
	public KeySizeVersionMessage() {}

	public KeySizeVersionMessage(int i) {}

	@Override
	public final Object dynamicMethod(Integer method) {
		// 0 yields 1, 2 the layout, 3 a new instance, 4 a builder, 5 the default and 6 the parser;
		// every other code throws.
		switch (method) {
			case 0:
				return (byte) 1;
			case 2:
				// There is no bitField0_ here, and the names follow field numbers: keySize_ (2),
				// then version_ (3).
				Object[] objects = {
						"keySize_",
						"version_"};
				return MessageBase.newMessageInfo(DEFAULT_INSTANCE,
						"", objects);
			case 3:
				return new KeySizeVersionMessage(0);
			case 4:
				return new KeySizeVersionMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// The second read inside the lock stops two threads from both installing a parser.
				if (parser == null) {
					synchronized (KeySizeVersionMessage.class) {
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

	public static volatile Parser PARSER;
}
