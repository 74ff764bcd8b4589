/*
 * Reads one field two ways: isFlagA returns its boolean through getBoolean, and isFlagB asks
 * hasFieldValue about the same key.
 */
package app.messaging;

public final class FlagValue extends ReactionEntry implements FlagHolder22 {
    public FlagValue(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isFlagA() {
        return treeReader.getBoolean(239700053);
    }

    @Override
    public boolean isFlagB() {
        return treeReader.hasFieldValue(239700053);
    }
}
