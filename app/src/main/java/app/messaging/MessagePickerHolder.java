/*
 * Keeps one MessagePickerFragment in a final field; MessagePickerAltHolder is identical in shape
 * but a distinct type.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;

public final class MessagePickerHolder {

    public final MessagePickerFragment fragment;

    public MessagePickerHolder(MessagePickerFragment messagePickerFragment) {
        this.fragment = messagePickerFragment;
    }
}
