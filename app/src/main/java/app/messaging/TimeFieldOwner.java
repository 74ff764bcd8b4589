/*
 * The owner of a form's time fields: the calendar that pickers write the chosen time into, the
 * format that turns it into text, and the text each field shows now, by field index.
 */
package app.messaging;

import android.util.SparseArray;

import java.text.DateFormat;
import java.util.Calendar;

public class TimeFieldOwner {
    public final Calendar calendar = Calendar.getInstance();
    public DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    public final SparseArray<String> fieldValues = new SparseArray<>();

    /** Keeps the text as the field's value, in place of the one it had. */
    public void updateField(int fieldIndex, String value) {
        this.fieldValues.put(fieldIndex, value);
    }
}
