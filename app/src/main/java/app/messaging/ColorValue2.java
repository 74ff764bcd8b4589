/*
 * Read-only colour entry that reads the same three keys as BadgeColorValue but is typed as
 * StatsNodeType. Call hasColorValue before getValue, because an int cannot signal that the value
 * is absent.
 */
package app.messaging;

public final class ColorValue2 extends BaseModel2 implements StatsNodeType {
	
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

	public ColorValue2(ElementNode msgElement) {
		super(msgElement);
	}
}
