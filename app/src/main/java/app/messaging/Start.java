/*
 * The install phase that InstallFlowEntryPointClicked passes to EventDefinition; it holds no
 * state, and all instances compare equal by type.
 */
package app.messaging;

public final class Start extends InstallPhase {
    public static final Start INSTANCE = new Start(0);

    public Start() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Start);
    }

    @Override
    public int hashCode() {
        return 408788667;
    }

    @Override
    public String toString() {
        return "Start";
    }

    public Start(int unused) {
    }
}
