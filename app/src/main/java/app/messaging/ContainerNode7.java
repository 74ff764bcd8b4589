/*
 * Groups six optional child nodes, each built through getCachedNullableTree from the concrete
 * class passed in and cast to the interface that class implements.
 */
package app.messaging;

public final class ContainerNode7 extends TreeJNI implements Holder12 {
    public ContainerNode7(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    /**
     * Each call passes a field id, a child class and a second id; passing a class that does not
     * implement the return type makes the cast throw ClassCastException.
     */
    @Override
    public TwoStrings getHolderF() {
        return (TwoStrings) getCachedNullableTree(-1264878818, TitleNode9.class, 1535743278);
    }

    @Override
    public TwoStrings2 getHolderG() {
        return (TwoStrings2) getCachedNullableTree(-466096608, LabelNode11.class, -1336792443);
    }

    @Override
    public ThreadSettings3 getHolderH() {
        return (ThreadSettings3) getCachedNullableTree(739647439, DetailNode9.class, -2067279331);
    }

    @Override
    public Flags getHolderI() {
        return (Flags) getCachedNullableTree(-1540705951, FlagsNode2.class, -497651124);
    }

    @Override
    public Counts2 getHolderJ() {
        return (Counts2) getCachedNullableTree(940164199, StatsNode4.class, 551755685);
    }

    @Override
    public TripleString5 getHolderK() {
        return (TripleString5) getCachedNullableTree(-849141943, SummaryNode5.class, -223737241);
    }
}
