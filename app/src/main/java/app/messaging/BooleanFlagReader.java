/*
 * Reads an optional Boolean from the launcher's params map under a resource-id key, and treats a
 * missing entry as false.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

public abstract class BooleanFlagReader {
    public static final boolean readBooleanFlag(GarvoriaLauncher launcher) {
        Boolean value = (Boolean) launcher.params.get(R.id.id_0x7f0b0240);
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }
}
