/*
 * Always returns a new FlagNode8 for its child; unlike the null-checking holders, it has no null
 * branch.
 */
package app.messaging;

final public class FlagNodeHolder extends BaseModel2 implements ActiveContainer {
    @Override
    public ActiveHolder getActiveState() {
        return new FlagNode8(NodeAccess.requireTreeValue(ModelRuntime, 870866802));
    }

    public FlagNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
