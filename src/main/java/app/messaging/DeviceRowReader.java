/*
 * Turns Cursor rows into FXDeviceItem, ItemRow or DeviceRow values, each read given a column
 * descriptor; readRowFull adds an FXAccessDeviceType over readRowBasic, and readDeviceItem takes
 * an FXAccessRequestType.
 */
package app.messaging;

import android.database.Cursor;

import libraries.access.src.main.base.common.FXDeviceItem;

public interface DeviceRowReader {
    FXDeviceItem readDeviceItem(Cursor cursor, FXAccessRequestType fXAccessRequestType, DeviceItemColumns deviceItemColumns);

    ItemRow readItem(Cursor cursor, ItemColumns itemColumns);

    DeviceRow readRowBasic(Cursor cursor, DeviceRowColumns deviceRowColumns);

    DeviceRow readRowFull(Cursor cursor, FXAccessDeviceType fXAccessDeviceType, DeviceRowColumns deviceRowColumns);
}
