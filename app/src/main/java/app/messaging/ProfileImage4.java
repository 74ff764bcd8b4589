/*
 * Exposes a profile picture's URI through the inherited readUri, and nothing else.
 */
package app.messaging;

public final class ProfileImage4 extends GraphQlTree implements ProfileImage4Fields {
    public ProfileImage4(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
