/*
 * Reads two string fields and one boolean field from the wrapped node, each under its own fixed
 * key, and has no child models.
 */
package app.messaging;

public final class StringFieldLeaf extends BaseModel2 implements StringFieldView {

     @Override
     public String getFirstCode() {
        return reader.getStringField(-43636807);
    }

     @Override
     public String getSecondCode() {
        return reader.getStringField(1546339234);
    }

     @Override
     public boolean getVerifiedFlag() {
        return reader.getBooleanField(-3408541);
    }


    public StringFieldLeaf(ElementNode node) {
        super(node);
    }
}
