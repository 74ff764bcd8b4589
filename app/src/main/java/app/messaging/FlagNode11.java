/*
 * Reads one keyed field two ways. isVerified returns its boolean value, while isBlocked reports
 * whether the field holds a value at all.
 */
package app.messaging;

public final class FlagNode11 extends BaseModel2
    implements VerificationNode {

    @Override
    public boolean isVerified() {
        return tree.getBoolean(-1934502994);
    }

    @Override
    public boolean isBlocked() {
        return tree.hasFieldValue(-1934502994);
    }

    public FlagNode11(ElementNode element) {
        super(element);
    }
}
