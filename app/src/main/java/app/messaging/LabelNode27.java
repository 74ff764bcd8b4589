/*
 * Exposes one name string as a NameSource, used as the label child of LabelHolder20.
 */
package app.messaging;

public final class LabelNode27 extends GraphQlTree implements NameSource {
    public LabelNode27(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getName() {
        return readNameString();
    }
}
