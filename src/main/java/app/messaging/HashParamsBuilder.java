/*
 * Builder for HashParams that takes its build, freeze and clone behaviour from
 * AbstractMessageBuilder2.
 */
package app.messaging;

public final class HashParamsBuilder extends AbstractMessageBuilder2 implements MessageOrBuilder {
	public HashParamsBuilder() {
		super(HashParams.DEFAULT_INSTANCE);
	}

	@Override
	public LiteMessage buildPartialMessage() {
		return super.buildPartial();
	}

	public void setHash(HashType value) {
		HashParams hashParams1 = (HashParams) AbstractMessageBuilder2.getMutableInstance(this);
		int i1 = HashParams.HASH_FIELD_NUMBER;

		// The instance is made mutable before this check, so a rejected call may still have copied
		// it; accepted values store their numeric value.
		if (value == HashType.UNRECOGNIZED) throw CollectionUtils2.newRuntimeException(
				StringTable13.getStringByIndex(27));
		hashParams1.hash_ = value.value;
	}

	@Override
	public Object clone() { return super.cloneBuilder(); }
}
