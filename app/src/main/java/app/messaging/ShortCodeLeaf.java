/*
 * Reads one string field under the same key as CodeLeaf, exposed through getTextL.
 */
package app.messaging;

public final class ShortCodeLeaf extends BaseModel2 implements TextHolderP {

     @Override
     public String getTextL() {
        return reader.getStringField(-1621505110);
    }


    public ShortCodeLeaf(ElementNode node) {
        super(node);
    }
}
