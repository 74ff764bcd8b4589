/*
 * Describes an item with an id and a name, plus a FlagHolder69 child and a LinkUri5 child.
 */
package app.messaging;

public final class NamedItem7 extends GraphQlTree implements NamedItemModel2 {
    public NamedItem7(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * The two children come from different inherited lookups, getCachedTree here and
     * getCachedChildTree below; each takes the class and a single key.
     */
    @Override
    public FlagHolderModel3 getNameInfo() {
        return (FlagHolderModel3)this.getCachedTree(FlagHolder69.class, -763343454);
    }

    @Override
    public LinkUriModel getLinkInfo() {
        return (LinkUriModel)this.getCachedChildTree(LinkUri5.class, -343511950);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }

    @Override
    public String getName() {
        return this.getNameString();
    }
}
