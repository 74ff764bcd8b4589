/*
 * Element of ListItemsNode pairing a NamedIdNode primary item with a CountHolder10 count.
 */
package app.messaging;

public final class ListItemNode2 extends GraphQLTreeNode implements ItemPairProvider {
    public ListItemNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TitledProvider getPrimaryItem() {
        // The concrete-reinterpret reader takes two keys before the class, unlike the single-key
        // tree readers used elsewhere.
        return (TitledProvider) getCachedNullableConcreteReinterpret(1288480886, 1923144317, NamedIdNode.class, 212216837);
    }

    @Override
    public NamedCountProvider getItemCount() {
        return (NamedCountProvider) readTree(CountHolder10.class, -226707260);
    }
}
