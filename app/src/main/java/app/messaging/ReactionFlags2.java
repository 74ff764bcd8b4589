/*
 * Exposes a single boolean field of its node; ReactionFlagsHolder returns it when its keyed child
 * exists.
 */
package app.messaging;

public final class ReactionFlags2 extends BaseModel2 implements FlagNode2 {
    @Override
    public boolean isFlagSet() {
        return this.treeReader.getBoolean(-568563537);
    }

    public ReactionFlags2(ElementNode treeReader) {
        super(treeReader);
    }
}
