/*
 * Page of items with a first entry, a cursor string, a title and the item list, each read from its
 * own field on demand.
 */
package app.messaging;

public final class ItemPage extends BaseModel2 implements ItemPageSource {
    @Override
    public ItemEntry getFirstItem() {
        // The object getters return null when their lookup gives null; the string getters pass on
        // whatever the tree returns.
        ElementNode tree = this.tree.getObjectField(333768922);
        if (tree != null) {
            return new ItemEntryNode(tree);
        }
        return null;
    }

    @Override
    public String getCursor() {
        return tree.getStringField(-842613072);
    }

    @Override
    public String getTitle() {
        return tree.getStringField(553998845);
    }

    @Override
    public ItemList12 getItems() {
        ElementNode tree = this.tree.getObjectField(780198403);
        if (tree != null) {
            return new ItemList4(tree);
        }
        return null;
    }

    public ItemPage(ElementNode tree) {
        super(tree);
    }
}
