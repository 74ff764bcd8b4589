/*
 * Reads an optional label and gets its count from CountFieldReader.readCount, passing this node;
 * NameCountWrapperNode holds this node.
 */
package app.messaging;

public final class NameCountNode extends TreeJNI implements CountedText {
    public NameCountNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1037975883);
    }

    @Override
    public int getCount() {
        return CountFieldReader.readCount(this);
    }
}
