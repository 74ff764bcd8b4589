package com.facebook.messaging.professionalservices.booking.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.TimeZone;

import com.facebook.widget.CustomLinearLayout;

/** The layout of a booking attachment in a thread: the rows that tell the booking's details. */
public class BookingAttachmentLinearLayout extends CustomLinearLayout {
    /** The booking's own time zone, set on bind when the booking names one; its times are shown in it. */
    public TimeZone timeZone;

    public BookingAttachmentLinearLayout(Context context) {
        super(context);
    }

    public BookingAttachmentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BookingAttachmentLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
