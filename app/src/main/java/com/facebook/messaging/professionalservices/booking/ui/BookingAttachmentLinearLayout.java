package com.facebook.messaging.professionalservices.booking.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomLinearLayout;

/** The layout of a booking attachment in a thread: the rows that tell the booking's details. */
public class BookingAttachmentLinearLayout extends CustomLinearLayout {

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
