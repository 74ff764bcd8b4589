package app.messaging;

/**
 * The phases of an app install flow: its start, an intermediate step and a successful end
 * (Start, Intermediate, EndSuccess, InstallFlowEntryPointClicked).
 */
public abstract class InstallPhase {
}
