/*
 * Wraps a GraphQlTree node as OptionContainer2, whose option holder comes from getRequiredTree
 * with OptionHolder as the class to build.
 */
package app.messaging;

public final class OptionContainer extends GraphQlTree implements OptionContainer2 {

    public OptionContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OptionHolder2 getOptionHolder() {
        return (OptionHolder2) getRequiredTree(OptionHolder.class, 1426042692);
    }
}
