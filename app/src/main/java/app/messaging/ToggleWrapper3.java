/*
 * Holds one toggle node, read as a ToggleFields child under a fixed field key.
 */
package app.messaging;

public final class ToggleWrapper3 extends TreeJNI implements ToggleWrapperModel {
    @Override
    public ToggleModel getToggle() {
        return (ToggleModel) super.getCachedNullableTree(-809489093, ToggleFields.class, -194145709);
    }

    public ToggleWrapper3(int i, int[] is) {
        super(i, is);
    }
}
