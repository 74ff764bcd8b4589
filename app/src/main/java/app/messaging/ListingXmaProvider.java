/*
 * Stateless ComposerSpec shared through instance and returned as XmaTierMapAdder's provider.
 */
package app.messaging;

public final class ListingXmaProvider implements ComposerSpec {
    public static final ListingXmaProvider instance = new ListingXmaProvider(0);

    public ListingXmaProvider() {
    }

    public ListingXmaProvider(int i) {
    }
}
