/*
 * Outer wrapper that exposes the container, built as a Container3 through getNestedTree.
 */
package app.messaging;

public final class ContainerWrapper3 extends GraphQlTree implements ContainerWrapper4 {
    public ContainerWrapper3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Container4 getContainer() {
        return (Container4) getNestedTree(Container3.class, 974580420);
    }
}
