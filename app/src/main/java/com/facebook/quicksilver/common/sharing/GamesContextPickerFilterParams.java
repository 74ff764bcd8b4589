/*
 * The filters that an instant game hands the context picker (GameBridge.showContextPicker) for the
 * contexts it offers.
 */
package com.facebook.quicksilver.common.sharing;

public class GamesContextPickerFilterParams {
}
