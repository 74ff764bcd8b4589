/*
 * An edit text that opens a time-picker dialog when tapped and shows a chosen time as formatted
 * text. onClick starts from the stored calendar, or the current time on first use, and moves it to
 * the next whole hour. It then builds the dialog from that value, with this view as the dialog's
 * listener. The companion setDisplayedTime stores a calendar for a given hour and minute and
 * writes its formatted form into the field. Both paths share the calendar field, and onClick
 * changes it in place.
 */
package com.facebook.events.ui.date.common

import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.format.Time
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import app.messaging.ButtonClickListener2
import app.messaging.DateFormatter
import app.messaging.DismissClickListener
import app.messaging.IntConstants
import app.messaging.ProviderFactory2
import app.messaging.ServiceLocator7
import app.messaging.SharedUtils
import app.messaging.ThemeResolver
import app.messaging.TimeChangeListener
import app.messaging.TimePickerDialog
import app.messaging.TimeSetListener
import app.messaging.TraceLogger2
import com.facebook.resources.ui.FbEditText
import java.util.Calendar

class TimePickerView : FbEditText, View.OnClickListener, TimeSetListener {

    @JvmField
    var timeListener: TimeChangeListener? = null

    @JvmField
    val formatterLazy = ProviderFactory2.provideLazy(66096)

    /**
     * Null until the first click or setDisplayedTime. onClick moves this same object forward, so
     * repeated clicks without a new selection keep advancing the hour.
     */
    @JvmField
    var calendar: Calendar? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    init {
        // Runs after the super call of every secondary constructor, so each way of building the
        // view gets click handling.
        setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Paired with TraceLogger2.end on the last line of this method.
        val traceId = TraceLogger2.begin(1038251690)

        // 1. Get or Initialize Calendar
        val cal = calendar ?: Calendar.getInstance().also { calendar = it }

        // 2. Calculate Default Time (+1 hr wrapping 24)
        cal.set(Calendar.HOUR_OF_DAY, (cal.get(Calendar.HOUR_OF_DAY) + 1) % 24)
        // Example: 14:35 becomes 15:00, and 23:10 becomes 0:00 on the same calendar date, because
        // only HOUR_OF_DAY is set.
        cal.set(Calendar.MINUTE, 0)

        // 3. Prepare Initial Time object
        val time = Time()
        // The dialog gets a Time copied from the calendar's milliseconds, not the calendar itself.
        time.set(cal.timeInMillis)

        // 4. Setup Dialog
        val ctx = this.context

        val style = IntConstants.DEFAULT_STYLE

        val theme = ThemeResolver.resolveDialogTheme(ctx, 0)
        val dialog = TimePickerDialog(ctx, theme)
        dialog.listener = this
        dialog.style = style
        dialog.provider = ProviderFactory2.provideLazy(66096)

        dialog.initialTime = time

        // For an all-day time, the date is kept but the hour and minute are taken from now;
        // Time.set takes second, minute, hour, day, month and year in that order.
        if (time.allDay) {
            val now = Time().apply { setToNow() }
            dialog.displayedTime = Time(time).apply {
                // Set time to now but keep the date from original time
                set(0, now.minute, now.hour, time.monthDay, time.month, time.year)
            }
        } else {
            dialog.displayedTime = time
        }

        // 5. Setup Picker View
        val inflater = LayoutInflater.from(ctx)
        // Layout holding the TimePicker
        val pickerView = inflater.inflate(2132805235, null) as TimePicker
        // The picker is stored on the dialog first and then read back below.
        dialog.picker = pickerView

        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val picker = dialog.picker
        // Follows the device's 12-hour or 24-hour setting.
        picker.setIs24HourView(DateFormat.is24HourFormat(picker.context))

        val displayedTime = dialog.displayedTime
        picker.setCurrentHour(displayedTime.hour)
        picker.setCurrentMinute(displayedTime.minute)
        // Changes in the wheel go to the dialog, not to this view.
        picker.setOnTimeChangedListener(dialog)
        picker.layoutParams = params

        dialog.setPickerView(picker)
        // The positive button uses ButtonClickListener2 bound to this dialog; the negative button
        // only dismisses.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, dialog.context.getString(2132022430), ButtonClickListener2(dialog, 1))
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, dialog.context.getString(2132023351), DismissClickListener.INSTANCE)

        dialog.show()

        TraceLogger2.end(-487874695, traceId)
    }

    companion object {
        @JvmStatic
        fun setDisplayedTime(view: TimePickerView, hour: Int, minute: Int): Calendar {
            val calendar = Calendar.getInstance()

            SharedUtils.setHourAndMinute(calendar, hour, minute)
            view.calendar = calendar

            // The formatter comes from this view's lazy provider, resolved through
            // ServiceLocator7.
            val result = (ServiceLocator7.get(view.formatterLazy) as DateFormatter)
                .formatTime(IntConstants.DEFAULT_STYLE, calendar.timeInMillis)

            view.setText(SpannableString(result))
            return calendar
        }
    }
}
