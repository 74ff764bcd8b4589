/*
 * Exposes an id and a name through TreeJNI's dedicated getCachedId and getCachedName accessors,
 * neither of which takes a key.
 */
package app.messaging;

public final class MediaFields2 extends TreeJNI implements MediaModel6 {
    @Override
    public String getId() {
        return super.getCachedId();
    }

    @Override
    public String getName() {
        return super.getCachedName();
    }

    public MediaFields2(int i, int[] is) {
        super(i, is);
    }
}
