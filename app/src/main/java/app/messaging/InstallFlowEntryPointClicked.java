/*
 * Describes the event named install_flow_entry_point_clicked, the only definition here tied to a
 * phase: it passes Start.INSTANCE first, no visibility list, and 96.
 */
package app.messaging;

public final class InstallFlowEntryPointClicked extends EventDefinition {
    public static final InstallFlowEntryPointClicked INSTANCE = new InstallFlowEntryPointClicked();

    public InstallFlowEntryPointClicked() {
        super(Start.INSTANCE, IntegerValues.INT_15, IntegerValues.INT_01, IntegerValues.INT_0J, "install_flow_entry_point_clicked", null, null, 96);
    }

    @Override
    public boolean equals(Object other) {
        // Any instance equals any other, matching the fixed hash below.
        return this == other || (other instanceof InstallFlowEntryPointClicked);
    }

    @Override
    public int hashCode() {
        return -1300826624;
    }

    @Override
    public String toString() {
        return "InstallFlowEntryPointClicked";
    }
}
