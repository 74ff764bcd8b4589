/*
 * Counter entry made of an enum type and an integer value. hasCounterValue tests the same key that
 * getValue reads, because a primitive int cannot show that the field is missing.
 */
package app.messaging;

public final class CounterValue extends BaseModel2 implements CounterNodeType {
	
	@Override
	public MetricKind getCounterType() {
		return (MetricKind) ModelRuntime.getEnum(3575610, MetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}
	
	@Override
	public boolean hasCounterValue() {
		return ModelRuntime.hasFieldValue(111972721);
	}

	@Override
	public int getValue() {
		return ModelRuntime.getInt(111972721);
	}

	public CounterValue(ElementNode msgelement) {
		super(msgelement);
	}
}
