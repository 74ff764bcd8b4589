/*
 * Wraps one BookingAttachmentLinearLayout in a final field so it can be passed around as a
 * Marker204.
 */
package app.messaging;

import com.facebook.messaging.professionalservices.booking.ui.BookingAttachmentLinearLayout;

/** Holds BookingAttachmentLinearLayout instance. */
public final class BookingAttachmentHolder implements Marker204 {
    public final BookingAttachmentLinearLayout attachmentLayout;

    public BookingAttachmentHolder(BookingAttachmentLinearLayout attachmentLayout) {
        this.attachmentLayout = attachmentLayout;
    }
}
