/*
 * Progress record for one feed item: the fraction and elapsed ratio as doubles, and the current
 * step, total steps and position as ints, each read by its own key.
 */
package app.messaging;

public final class PositionInfo extends GraphQlTree implements ItemProgress {
	public PositionInfo(int typeId, int[] fieldsMap) {
		super(typeId, fieldsMap);
	}

	@Override
	public double getFraction() {
		return getDoubleValue(831183356);
	}

	@Override
	public int getCurrentStep() {
		return getIntValue(-975922443);
	}

	@Override
	public double getElapsedRatio() {
		return getDoubleValue(109264530);
	}

	@Override
	public int getTotalSteps() {
		return getIntValue(55126294);
	}

	@Override
	public int getPosition() {
		return getIntValue(747804969);
	}
}
