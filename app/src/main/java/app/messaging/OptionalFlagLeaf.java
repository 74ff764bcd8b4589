/*
 * Reads one boolean field plus a presence check on the same key; call hasValue first, because the
 * primitive result of isEnabled cannot signal absence.
 */
package app.messaging;

public final class OptionalFlagLeaf extends BaseModel2 implements FlagView {

     @Override
     public boolean hasValue() {
        return reader.hasFieldValue(-920634415);
    }

     @Override
     public boolean isEnabled() {
        return reader.getBooleanField(-920634415);
    }


    public OptionalFlagLeaf(ElementNode node) {
        super(node);
    }
}
