/*
 * Reads one int field plus a presence check on the same key; because getCount is primitive, only
 * hasCount shows whether the field is absent.
 */
package app.messaging;

public final class CountLeaf extends BaseModel2 implements CountView {

     @Override
     public int getCount() {
        return reader.getIntField(106079);
    }

     @Override
     public boolean hasCount() {
        return reader.hasFieldValue(106079);
    }


    public CountLeaf(ElementNode node) {
        super(node);
    }
}
