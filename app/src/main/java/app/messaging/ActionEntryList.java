/*
 * Wraps the child from NodeAccessHelpers.getChildTree as an ActionEntryHolder, returning null when
 * absent; ProfileNode16 exposes it as its entries.
 */
package app.messaging;

public final class ActionEntryList
extends BaseModel2
implements NamedImage {
    @Override
    public ActionEntryHolderInterface getActionEntries() {
        ElementNode child = NodeAccessHelpers.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new ActionEntryHolder(child);
    }

    public ActionEntryList(ElementNode tree) {
        super(tree);
    }
}
