/*
 * Metric entry with a double average, an integer total and an enum kind. hasAverage and hasTotal
 * read the same keys as their getters. ThemeContainer.getMetrics wraps each metric node in one of
 * these.
 */
package app.messaging;

public final class ThemeMetrics extends BaseModel2 implements StatsNodeCType {
	
	@Override
	public double getAverage() {
		return ModelRuntime.getDouble(-441094255);
	}

	@Override
	public int getTotal() {
		return ModelRuntime.getInt(1992255808);
	}

	@Override
	public MetricKind getMetricKind() {
		return (MetricKind) ModelRuntime.getEnum(103787401, MetricKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public boolean hasAverage() {
		return ModelRuntime.hasFieldValue(-441094255);
	}

	@Override
	public boolean hasTotal() {
		return ModelRuntime.hasFieldValue(1992255808);
	}

	public ThemeMetrics(ElementNode msgElement) {
		super(msgElement);
	}
}
