/*
 * Reads one string field; ShortCodeLeaf reads the same key through a different interface.
 */
package app.messaging;

public final class CodeLeaf extends BaseModel2 implements TextHolderO {

     @Override
     public String getTextK() {
        return reader.getStringField(-1621505110);
    }


    public CodeLeaf(ElementNode node) {
        super(node);
    }
}
