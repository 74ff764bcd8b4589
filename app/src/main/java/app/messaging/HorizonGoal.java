/*
 * Pairs a goal's details with its progress. Each is an optional keyed child wrapped in its own
 * model.
 */
package app.messaging;

public final class HorizonGoal extends BaseModel2 implements HorizonGoalModel {
    public HorizonGoal(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public HorizonGoalDetailModel getDetail() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-2097842084);
        if (objectNode != null) {
            return new HorizonGoalDetail(objectNode);
        }
        return null;
    }

    @Override
    public GoalProgressModel getProgress() {
        // Returns null when the progress node is absent, so callers cannot assume that details and
        // progress appear together.
        ElementNode objectNode = ModelRuntime.getObjectNode(-525169744);
        if (objectNode != null) {
            return new GoalProgress(objectNode);
        }
        return null;
    }
}
