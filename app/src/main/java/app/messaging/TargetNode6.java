/*
 * A feed's group target with an id, a name and an Image2 read through getImageTree; Feed2.getGroup
 * returns it as TargetView.
 */
package app.messaging;

public final class TargetNode6 extends GraphQlTree implements TargetView {
    public TargetNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TargetUriView getImage() {
        return (TargetUriView) getImageTree(Image2.class, 1055938416);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

    @Override
    public String getName() {
        return getCachedName();
    }
}
