/*
 * Wraps the BlockJob passed to the constructor in a final field.
 */
package app.messaging;

public final class BlockJobHolder {

    public final BlockJob value;

    public BlockJobHolder(BlockJob blockJob) {
        this.value = blockJob;
    }
}
