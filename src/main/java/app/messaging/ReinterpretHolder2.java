/*
 * Returns a ReinterpretNode3 child through getCachedNullableTree; calling its getDelegate then
 * leads on to TimespanHolder2 and TimespanNode2.
 */
package app.messaging;

public final class ReinterpretHolder2 extends GraphQlTree implements DelegateHolder3 {
    public ReinterpretHolder2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public DelegateProvider getDelegateProvider() {
        return (DelegateProvider) getCachedNullableTree(3433103, ReinterpretNode3.class, -821926710);
    }
}
