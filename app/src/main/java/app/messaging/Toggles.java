/*
 * Reads two separate boolean fields of a settings node, one for isLocked and one for isHidden,
 * directly from the modelRuntime.
 */
package app.messaging;

public final class Toggles extends BaseModel2 implements ToggleModel5 {

    @Override
    public final boolean isLocked() {
        return this.modelRuntime.getBooleanField(-1010146767);
    }

    @Override
    public final boolean isHidden() {
        return this.modelRuntime.getBooleanField(-1867169789);
    }

    public Toggles(ElementNode element) {
        super(element);
    }
}
