/*
 * Exposes one URI string from readUriString; ConfigEntry2 returns it as its role defaults.
 */
package app.messaging;

public final class IconNode6 extends GraphQlTree implements TargetProvider {
    public IconNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return readUriString();
    }
}
