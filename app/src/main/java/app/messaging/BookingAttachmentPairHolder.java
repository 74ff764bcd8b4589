/*
 * Keeps a BookingAttachmentLinearLayout together with a CustomRelativeLayout as one Marker204
 * value.
 */
package app.messaging;

import com.facebook.messaging.professionalservices.booking.ui.BookingAttachmentLinearLayout;
import com.facebook.widget.CustomRelativeLayout;

/** Holds BookingAttachmentLinearLayout instance. */
public final class BookingAttachmentPairHolder implements Marker204 {
    public final BookingAttachmentLinearLayout attachmentLayout;
    public final CustomRelativeLayout pageLayout;

    /**
     * Both references are stored as given, and neither is checked for null.
     */
    public BookingAttachmentPairHolder(
            BookingAttachmentLinearLayout attachmentLayout, CustomRelativeLayout pageLayout) {
        this.pageLayout = pageLayout;
        this.attachmentLayout = attachmentLayout;
    }
}
