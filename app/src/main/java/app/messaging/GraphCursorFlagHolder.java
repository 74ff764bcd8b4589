/*
 * Derives two nested preference keys: a graph_cursor/ node and, under it, a
 * flat_buffer_corrupt_flag key.
 */
package app.messaging;

public abstract class GraphCursorFlagHolder {
    public static final PrefKey graphCursorNode =
            (PrefKey) PrefNamespace.graphCursorStore.getKey("graph_cursor/");

    /**
     * Needs graphCursorNode to be set already, which holds because static fields initialize in
     * textual order.
     */
    public static final PrefKey flatBufferCorruptFlag =
            (PrefKey) graphCursorNode.getKey("flat_buffer_corrupt_flag");
}
