/*
 * Reads one boolean field two ways, whether a value is present and the value itself, both by the
 * same key.
 */
package app.messaging;

public final class FlagNode23 extends ReactionEntry implements FlagStateLike {

    @Override
    public boolean isFlagPresent() {
        return tree.hasFieldValue(1981087894);
    }

    @Override
    public boolean isFlagChecked() {
        return tree.getBooleanField(1981087894);
    }

    public FlagNode23(ElementNode treeNode) {
        super(treeNode);
    }
}
