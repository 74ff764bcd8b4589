package app.messaging;

/**
 * Editor-state view that splits the wrapped node into a header, bodies, a footer and refs, each an
 * optional child read by its own key. Missing children give null. Present ones are wrapped in
 * NamedItem3, ItemList13, NamedLink3 or LinkList6, and the two list parts turn their children into
 * immutable lists of views.
 */
public final class BundleNode extends ReactionEntry implements EditorState {
    @Override
    public NameProvider6 getHeader() {
        ElementNode node = this.node.getNode(1468405873);
        if (node != null) {
            return new NamedItem3(node);
        }
        return null;
    }

    @Override
    public RecordListProvider getBodies() {
        ElementNode node = this.node.getNode(-1063887310);
        if (node != null) {
            return new ItemList13(node);
        }
        return null;
    }

    @Override
    public TitleNameProvider getFooter() {
        ElementNode node = this.node.getNode(-485238799);
        if (node != null) {
            return new NamedLink3(node);
        }
        return null;
    }

    @Override
    public SlotListProvider getRefs() {
        ElementNode node = this.node.getNode(1397352475);
        if (node != null) {
            return new LinkList6(node);
        }
        return null;
    }

    public BundleNode(ElementNode elementNode) {
        super(elementNode);
    }
}
