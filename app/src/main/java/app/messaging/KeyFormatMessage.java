/*
 * Message holding a key size and a nested KeyParams. MessageBase reaches its metadata, factories
 * and parser through integer codes passed to dynamicMethod. The static block builds and registers
 * the shared default instance when the class loads.
 */
package app.messaging;

import com.google.protobuf.Parser;

public final class KeyFormatMessage extends MessageBase implements MessageOrBuilder {
	public static final KeyFormatMessage DEFAULT_INSTANCE;
	public int bitField0_;
	public int keySize_;
	public KeyParams params_;

	static {
		KeyFormatMessage instance = new KeyFormatMessage(0);
		DEFAULT_INSTANCE = instance;
		MessageBase.registerDefaultInstance(instance, KeyFormatMessage.class);
	}
	public static final int KEY_SIZE_FIELD_NUMBER = 1;
	public static final int PARAMS_FIELD_NUMBER = 2;
	public KeyFormatMessage() {}

	public KeyFormatMessage(int i) {}

	@Override
	public final Object dynamicMethod(Integer method) {
		// Code 0 returns 1, code 2 the field layout, 3 a new instance, 4 a builder, 5 the default
		// and 6 the parser; codes 1 and above 6 throw.
		switch (method) {
			case 0:
				return (byte) 1;
			case 2:
				// The names start with bitField0_ and then follow field-number order: keySize_
				// (1), then params_ (2).
				Object[] objects = {
						"bitField0_",
						"keySize_",
						"params_"};
				return MessageBase.newMessageInfo(DEFAULT_INSTANCE, StringTable13.getStringByIndex(653), objects);

			case 3:
				return new KeyFormatMessage(0);
			case 4:
				return new KeyFormatMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// Double-checked locking on the volatile PARSER creates one parser per class even
				// under concurrent first calls.
				if (parser == null) {
					synchronized (KeyFormatMessage.class) {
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
