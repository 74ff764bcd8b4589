/*
 * Subclass of HeaderFieldsSource that only adds a fixed integer type tag.
 */
package app.messaging;

public final class FallbackAdapter extends HeaderFieldsSource {
    public final /* synthetic */ int type;

    public FallbackAdapter(int i) {
        super();
        this.type = i;
    }
}
