/*
 * Exposes the name read through ContinuationHelper.readName, for ActionNode15's name child.
 */
package app.messaging;

public final class NameNode11
extends BaseModel2
implements NameNodeInterface {
    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NameNode11(ElementNode tree) {
        super(tree);
    }
}
