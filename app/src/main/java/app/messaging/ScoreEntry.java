/*
 * Exposes progress values as read-through accessors: two doubles and three ints, each fetched from
 * ModelRuntime by its own fixed key. No range checks are applied, so the fraction and the ratio
 * are returned exactly as stored.
 */
package app.messaging;

public final class ScoreEntry extends BaseModel2 implements ItemProgress {
    @Override
    public double getFraction() {
        return ModelRuntime.getDouble(831183356);
    }

    @Override
    public int getCurrentStep() {
        return ModelRuntime.getInt(-975922443);
    }

    @Override
    public double getElapsedRatio() {
        return ModelRuntime.getDouble(109264530);
    }

    @Override
    public int getTotalSteps() {
        return ModelRuntime.getInt(55126294);
    }

    @Override
    public int getPosition() {
        return ModelRuntime.getInt(747804969);
    }

    public ScoreEntry(ElementNode h) {
        super(h);
    }
}
