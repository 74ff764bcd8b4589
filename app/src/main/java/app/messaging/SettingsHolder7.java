/*
 * Reaches SettingsWrapper3 through getSimpleTree and returns it as KeyHolderA, forming the outer
 * layer above SettingsTree.
 */
package app.messaging;

public final class SettingsHolder7 extends GraphQlTree implements KeyHolderB {
    public SettingsHolder7(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public KeyHolderA getKeyRefA() {
        return (KeyHolderA) getSimpleTree(SettingsWrapper3.class, 1103203001);
    }
}
