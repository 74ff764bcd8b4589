/*
 * Check state node where isChecked and hasChecked share key -1575811850, so hasChecked tells
 * callers whether the value isChecked reads was stored.
 */
package app.messaging;

public final class CheckState extends GraphQlTree implements CheckStateModel {
    public CheckState(int index, int[] data) {
        super(index, data);
    }

    @Override
    public boolean isChecked() {
        return getBooleanValue(-1575811850);
    }

    @Override
    public boolean hasChecked() {
        return hasFieldValue(-1575811850);
    }
}
