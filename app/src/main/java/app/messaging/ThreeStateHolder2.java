/*
 * Holds an archive selection, a grid mapper, an error state and an enabled flag.
 */
package app.messaging;

public final class ThreeStateHolder2 {
    public ArchiveSelection selection;
    public ArchiveGridMapper gridMapper;
    public ErrorState3 errorState;
    public boolean enabled;
}
