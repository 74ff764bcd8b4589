/*
 * Stateless ComposerSpec shared through instance and returned as OpenActionTiersXmaAdder's
 * provider.
 */
package app.messaging;

public final class TiersXmaProvider implements ComposerSpec {
    public static final TiersXmaProvider instance = new TiersXmaProvider(0);

    public TiersXmaProvider() {
    }

    public TiersXmaProvider(int i) {
    }
}
