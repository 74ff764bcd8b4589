/*
 * Keeps a fixed reference to one PickerList, supplied at construction and read through the field.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.effect.uicontrol.PickerList;

public final class PickerListHolder {
  public final PickerList list;
  public PickerListHolder(PickerList list) {
    this.list = list;
  }
}
