/*
 * Mirrors MessagePickerHolder with one final MessagePickerFragment field, yet is a distinct,
 * non-interchangeable type.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;

public final class MessagePickerAltHolder {

    public final MessagePickerFragment fragment;

    public MessagePickerAltHolder(MessagePickerFragment messagePickerFragment) {
        this.fragment = messagePickerFragment;
    }
}
