/*
 * Entity view carrying an id and a name, plus two nested children: a TextNode24 text holder and a
 * LinkNode32 link.
 */
package app.messaging;

public final class EntityNode2 extends GraphQlTree implements EntityApi {
    public EntityNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TextHolderE getTextHolder() {
        return (TextHolderE) getTreeValue(TextNode24.class, -498788233);
    }

    @Override
    public LinkHolderA getLink() {
        // Fetched with getTreeRef, unlike the text holder, which uses getTreeValue.
        return (LinkHolderA) getTreeRef(LinkNode32.class, 1769298533);
    }

    @Override
    public String getId() {
        return getIdString();
    }

    @Override
    public String getName() {
        return getNameString();
    }
}
