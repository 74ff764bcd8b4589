/*
 * The storage of an open-addressing hash table of int keys and int values: one tag byte a slot in
 * control, eight slots to a long, and each slot's key and value at the same index.
 */
package app.messaging;

public abstract class ProbeTable {
    /** Tag bytes, with the sentinel after the last slot; the shared empty group until sized. */
    public long[] control = ProbeTables.EMPTY_GROUP;

    public int[] keys = new int[0];

    public int[] values = new int[0];

    /** The slot count, a power of two less one (0 while empty), so that hash and mask picks a slot. */
    public int capacityMask;

    /** The count of live entries. */
    public int size;
}
