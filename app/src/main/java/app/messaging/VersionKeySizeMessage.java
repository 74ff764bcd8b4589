/*
 * Message with a version and a key size, exposed through the same dynamicMethod protocol as the
 * other messages here. The static block registers the default instance so MessageBase can find it
 * by class.
 */
package app.messaging;

import com.google.protobuf.Parser;

public final class VersionKeySizeMessage extends MessageBase implements MessageOrBuilder {
	public static final VersionKeySizeMessage DEFAULT_INSTANCE;
	public int keySize_;
	public int version_;

	static {
		VersionKeySizeMessage instance = new VersionKeySizeMessage(0);
		DEFAULT_INSTANCE = instance;
		MessageBase.registerDefaultInstance(instance, VersionKeySizeMessage.class);
	}
	public static final int KEY_SIZE_FIELD_NUMBER = 2;
	public static final int VERSION_FIELD_NUMBER = 1;
	public VersionKeySizeMessage() {}

	public VersionKeySizeMessage(int i) {}

	@Override
	public final Object dynamicMethod(Integer method) {
		// The codes are the same as in the sibling messages: 0 to 6 except 1 return metadata,
		// objects or the parser, and the rest throw.
		switch (method) {
			case 0:
				return (byte) 1;
			case 2:
				// version_ comes first because its field number (1) is lower than keySize_'s (2).
				Object[] objects = {
						"version_",
						"keySize_"};
				return MessageBase.newMessageInfo(DEFAULT_INSTANCE, StringTable9.getString(47), objects);

			case 3:
				return new VersionKeySizeMessage(0);
			case 4:
				return new VersionKeySizeMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// Lazy, locked creation leaves one shared ProtoParser in PARSER.
				if (parser == null) {
					synchronized (VersionKeySizeMessage.class) {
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
