/*
 * Keeps the BookingFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class BookingFragmentHolder {
    public final BookingFragment fragment;

    public BookingFragmentHolder(BookingFragment fragment) {
        this.fragment = fragment;
    }
}
