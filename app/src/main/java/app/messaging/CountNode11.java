/*
 * Gets its count from CountFieldReader.readCount, passing this node, the same way NameCountNode
 * does.
 */
package app.messaging;

public final class CountNode11 extends TreeJNI implements CountedListType {
    public CountNode11(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public int getCount() {
        return CountFieldReader.readCount(this);
    }
}
