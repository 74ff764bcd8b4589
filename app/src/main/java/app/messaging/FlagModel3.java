/*
 * Reads a single visibility flag by its key.
 */
package app.messaging;

public final class FlagModel3 extends BaseModel2 implements FlagFields3 {
    @Override
    final public boolean isVisible ( ) {
        return TreeReader.getBooleanValue(-2055255536);
    }

    public FlagModel3(ElementNode node ) {
        super(node);
    }

}
