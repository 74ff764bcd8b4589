/*
 * Exposes a record's summary statistics: average, min, max, sum and two percentiles as primitive
 * doubles. It also gives truncation and completeness flags and a nullable summary string.
 */
package app.messaging;

public final class StatisticsNode extends GraphQlTree implements Statistics {
	public StatisticsNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public double getAverage() {
		return getDoubleValue(-1153571770);
	}

	@Override
	public double getMin() {
		return getDoubleValue(-625904663);
	}

	@Override
	public double getMax() {
		return getDoubleValue(-625904662);
	}

	@Override
	public double getSum() {
		return getDoubleValue(-282327846);
	}

	@Override
	public double getP50() {
		return getDoubleValue(-1778691106);
	}

	@Override
	public double getP90() {
		return getDoubleValue(-1778691105);
	}

	@Override
	public boolean isTruncated() {
		return getBooleanValue(-1548331470);
	}

	@Override
	public String getSummary() {
		return getCachedNullableString(555196585);
	}

	@Override
	public boolean isComplete() {
		return getBooleanValue(664797537);
	}
}
