/*
 * Constants shared by the open-addressing hash tables (ProbeTable).
 */
package app.messaging;

public final class ProbeTables {
    private ProbeTables() {
    }

    /**
     * The tags of a table with no slots: the sentinel (255) in the first byte and empty slots (128)
     * after it, then a second long so that a group read at slot 0 stays inside the array.
     */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};
}
