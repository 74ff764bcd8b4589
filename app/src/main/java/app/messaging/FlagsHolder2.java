/*
 * Wraps an optional child node as FlagHolder39, and returns null instead of a holder when that
 * child is absent.
 */
package app.messaging;

final public class FlagsHolder2 extends BaseModel2 implements EnabledContainer {
    @Override
    public EnabledHolder2 getEnabledState() {
        ElementNode node = ModelRuntime.getTreeValue(-1563440934);
        if (node != null) {
            return new FlagHolder39(node);
        }
        return null;
    }

    public FlagsHolder2(ElementNode elementNode) {
        super(elementNode);
    }
}
