/*
 * Holds an id and a name plus two optional children: a LoadFlag from the user-node helper and a
 * RootRef from the sponsor-tree helper. Each child accessor wraps a non-null node or returns null.
 */
package app.messaging;

public final class FlagNode30 extends BaseModel2 implements FlagNode30Interface {

    @Override
    public LoadFlagInterface getFlag() {
        ElementNode h = MessagingUiHelpers.getUserNode(this);
        if (h != null) return new LoadFlag(h);
        return null;
    }

    @Override
    public RootRefInterface getRoot() {
        ElementNode h = MessengerUtils.getSponsorTree(this);
        if (h != null) return new RootRef(h);
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameField(this);
    }

    public FlagNode30(ElementNode h) {
        super(h);
    }
}
