package app.messaging;

/**
 * The sub-node tree that TreeModelWithSubNodeAlt.getSubNodeAlt() reads.
 */
public final class RecordVariant65 extends GraphQlTree implements GraphQlNodeMarker {
    public RecordVariant65(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
