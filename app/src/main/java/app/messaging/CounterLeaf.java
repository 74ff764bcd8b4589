/*
 * Reads a label string plus width and height ints, each int with a presence check on its key; the
 * primitive getters cannot show absence, so check hasWidth and hasHeight first.
 */
package app.messaging;

public final class CounterLeaf extends BaseModel2 implements CounterView {

     @Override
     public int getWidth() {
        return reader.getIntField(-704742910);
    }

     @Override
     public String getLabel() {
        return reader.getStringField(26804852);
    }

     @Override
     public int getHeight() {
        return reader.getIntField(-8766069);
    }

     @Override
     public boolean hasWidth() {
        return reader.hasFieldValue(-704742910);
    }

     @Override
     public boolean hasHeight() {
        return reader.hasFieldValue(-8766069);
    }


    public CounterLeaf(ElementNode node) {
        super(node);
    }
}
