/*
 * Keeps the React Native FabricUIManager given at construction in a final field for later access.
 */
package app.messaging;

import com.facebook.react.fabric.FabricUIManager;

public final class FabricUIManagerHolder {
    public final FabricUIManager manager;

    public FabricUIManagerHolder(FabricUIManager fabricUIManager) {
        this.manager = fabricUIManager;
    }
}
