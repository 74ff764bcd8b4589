/*
 * Wraps a progress node that exposes one int, read by key from ModelRuntime on every call.
 */
package app.messaging;

public final class GoalProgress extends BaseModel2 implements GoalProgressModel {
    public GoalProgress(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public int getCurrentValue() {
        return ModelRuntime.getIntValue(-456376441);
    }
}
