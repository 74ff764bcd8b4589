/*
 * The key that a modular auth flow registers its sync listener under: the flow's name and request
 * id (the PttRequest's own id), with optional extra data, entry point and product type. It is
 * filled field by field after construction; the int constructor ignores its argument.
 */
package app.messaging;

import java.util.Map;

public final class ModularSyncKey {
    public Map extraData;
    public String entryPoint;
    public String productType;
    public String flowName;
    public String requestId;

    public ModularSyncKey(int i) {
    }
}
