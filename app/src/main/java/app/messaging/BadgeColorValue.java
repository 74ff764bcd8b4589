/*
 * Read-only view of a colour entry with an enum type and an integer value. hasColorValue checks
 * the same key that getValue reads, because an int return cannot signal that the value is absent.
 */
package app.messaging;

public final class BadgeColorValue extends BaseModel2 implements MetricNodeBType {

	@Override
	public MetricKind getColorType() {
		return (MetricKind) ModelRuntime.getEnum(103787401, MetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public boolean hasColorValue() {
		return ModelRuntime.hasFieldValue(111972721);
	}

	@Override
	public int getValue() {
		return ModelRuntime.getInt(111972721);
	}

	public BadgeColorValue(ElementNode msgElement) {
		super(msgElement);
	}
}
