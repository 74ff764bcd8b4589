/*
 * Reaches ToggleWrapper2 through getSimpleTree and returns it as CodeHolderA, forming the outer
 * layer above ToggleTree.
 */
package app.messaging;

public final class ToggleHolder8 extends GraphQlTree implements CodeHolderB {
    public ToggleHolder8(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public CodeHolderA getCodeRefA() {
        return (CodeHolderA) getSimpleTree(ToggleWrapper2.class, 252962943);
    }
}
