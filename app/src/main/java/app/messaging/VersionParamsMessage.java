/*
 * Message pairing a version number with a nested ParamsMessage, answered through dynamicMethod
 * codes. The static block creates the default instance and registers it before any builder or
 * parser uses DEFAULT_INSTANCE.
 */
package app.messaging;

import com.google.protobuf.Parser;

public final class VersionParamsMessage extends MessageBase implements MessageOrBuilder {
	public static final VersionParamsMessage DEFAULT_INSTANCE;
	public int bitField0_;
	public ParamsMessage params_;
	public int version_;

	static {
		VersionParamsMessage instance = new VersionParamsMessage(0);
		DEFAULT_INSTANCE = instance;
		MessageBase.registerDefaultInstance(instance, VersionParamsMessage.class);
	}
	public static final int PARAMS_FIELD_NUMBER = 3;
	public static final int VERSION_FIELD_NUMBER = 1;
	public VersionParamsMessage() {}

	public VersionParamsMessage(int i) {}

	@Override
	public final Object dynamicMethod(Integer method) {
		// Code 3 gives a new empty message, 4 a builder bound to the default, 5 the default itself
		// and 6 the lazily built parser.
		switch (method) {
			case 0:
				return (byte) 1;
			case 2:
				// bitField0_ leads, then fields in number order: version_ (1), params_ (3).
				Object[] objects = {
						"bitField0_",
						"version_",
						"params_"};
				return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new VersionParamsMessage(0);
			case 4:
				return new VersionParamsMessageBuilder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser = PARSER;
				// After the first successful call, this fast path returns the cached parser
				// without taking the lock.
				if (parser == null) {
					synchronized (VersionParamsMessage.class) {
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
