/*
 * The screen that shows one appointment booked with a business.
 */
package com.facebook.messaging.professionalservices.booking.activities;

import androidx.fragment.app.FragmentActivity;

public class AppointmentActivity extends FragmentActivity {
}
