/*
 * Builder that sets output prefix type, value bytes and type URL on a DefaultMessageBase. Each
 * setter first obtains a mutable instance through AbstractMessageBuilder2, so edits never touch a
 * frozen message.
 */
package app.messaging;

public final class KeyDataBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
	public KeyDataBuilder() {
		super(DefaultMessageBase.DEFAULT_INSTANCE);
	}

	@Override
	public LiteMessage buildPartialMessage() {
		return super.buildPartial();
	}

	public void setOutputPrefixType(OutputPrefixType value) {
		DefaultMessageBase keyData = (DefaultMessageBase) AbstractMessageBuilder2.getMutableInstance(this);
		int i1 = DefaultMessageBase.OUTPUT_PREFIX_TYPE_FIELD_NUMBER;
		// Stores the enum's number rather than the enum object.
		keyData.outputPrefixType_ = value.getNumber();
	}

	public void setValue(ByteString value) {
		DefaultMessageBase keyData = (DefaultMessageBase) AbstractMessageBuilder2.getMutableInstance(this);
		int i1 = DefaultMessageBase.OUTPUT_PREFIX_TYPE_FIELD_NUMBER;
		// getClass() on null throws NullPointerException before the field is written, so null
		// values are refused.
		value.getClass();
		keyData.value_ = value;
	}

	public void setTypeUrl(String value) {
		DefaultMessageBase keyData = (DefaultMessageBase) AbstractMessageBuilder2.getMutableInstance(this);
		int i1 = DefaultMessageBase.OUTPUT_PREFIX_TYPE_FIELD_NUMBER;
		// This uses the same null check as setValue.
		value.getClass();
		keyData.typeUrl_ = value;
	}

	@Override
	public Object clone() { return super.cloneBuilder(); }
}
