/*
 * Reads one checklist entry: a nullable caption text and a checked flag.
 */
package app.messaging;

public final class CheckNode extends GraphQlTree implements CheckHolder2 {

    public CheckNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getCaptionText() {
        return getCachedNullableString(453012221);
    }

    /**
     * Returns a primitive boolean, so an entry is always either checked or not.
     */
    @Override
    public boolean isChecked() {
        return getBooleanValue(1165864767);
    }
}
