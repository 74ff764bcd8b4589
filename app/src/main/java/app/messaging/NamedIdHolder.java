/*
 * Combines an optional NamedIdLeaf child, null when absent, with an int field and its presence
 * check; getNumber returns a primitive, so check hasNumber first.
 */
package app.messaging;

public final class NamedIdHolder extends BaseModel2 implements NamedCountView {

     @Override
     public NamedIdView getNamedId() {
         ElementNode namedIdNode = reader.getTreeField(-877036402);

        return namedIdNode !=null? new NamedIdLeaf(namedIdNode):null;
    }

     @Override
     public int getNumber() {
        return reader.getIntField(-1295462812);
    }

     @Override
     public boolean hasNumber() {
        return reader.hasFieldValue(-1295462812);
    }


    public NamedIdHolder(ElementNode node) {
        super(node);
    }
}
