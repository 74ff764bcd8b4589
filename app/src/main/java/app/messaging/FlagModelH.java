/*
 * Reports one toggle state by reading a boolean field under an integer key.
 */
package app.messaging;

public final class FlagModelH extends BaseModel2 implements ToggleHolder14 {
    public FlagModelH(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isToggled() {
        return runtime.getBooleanField(1782211359);
    }
}
