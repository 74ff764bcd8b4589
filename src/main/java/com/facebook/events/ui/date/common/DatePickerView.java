/*
 * Turns a text field into a date chooser: a click opens a themed date dialog seeded from
 * selectedDate or the current time, and both picking a date and dismissing the dialog go through
 * updateDate, which shows the date via the located formatter and stores a fresh Calendar. Each
 * change then goes to logDateChange, which logs an appointment-date event and copies the date into
 * the reminder fragment reached through appointmentHolder. selectedDate is the shared state, null
 * until the first click or update.
 */
package com.facebook.events.ui.date.common;

import X.AppointmentFragmentRef;
import X.AppointmentHolder;
import app.messaging.AppointmentReminderExtensionFragment;
import X.AppointmentReminderLogger;
import app.messaging.CoroutineUtils;
import X.DateFormatter;
import app.messaging.ExceptionFactory;
import app.messaging.LazyMode;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.TitledDatePickerDialog;
import app.messaging.TraceLogger2;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.DatePicker;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.resources.ui.FbEditText;

import java.util.Calendar;

public class DatePickerView extends FbEditText
    implements View.OnClickListener, DialogInterface.OnDismissListener, DatePickerDialog.OnDateSetListener {
   public final Integer dateFormat = LazyMode.DEFAULT_MODE;
   public Calendar selectedDate;
   /**
    * Zero means no lower bound; any other value is handed to the picker's setMinDate as epoch
    * milliseconds.
    */
   public long minDate;
   public final ServiceLocator7 formatterProvider;
   /**
    * Optional; while null, date changes are shown in the field but not reported anywhere.
    */
   public AppointmentHolder appointmentHolder;

   public DatePickerView(Context context) {
      Preconditions2.checkNotNull(context);
      super(context);
      this.formatterProvider = ProviderFactory2.of(66096);
      // Each constructor registers the view as its own click listener so a tap opens the dialog.
      this.setOnClickListener(this);
   }

   public DatePickerView(Context context, AttributeSet attributeSet) {
      Preconditions2.checkNotNull(context);
      super(context, attributeSet);
      this.formatterProvider = ProviderFactory2.of(66096);
      this.setOnClickListener(this);
   }

   public DatePickerView(Context context, AttributeSet attributeSet, int i) {
      Preconditions2.checkNotNull(context);
      super(context, attributeSet, i);
      this.formatterProvider = ProviderFactory2.of(66096);
      this.setOnClickListener(this);
   }

   @Override
   public void onClick(View view) {
      int traceId = TraceLogger2.beginTrace(1567180782);
      // Falling back to the current time and storing it lets onDateSet's null check pass once the
      // dialog is open.
      Calendar calendar = this.selectedDate;
      if (calendar == null) {
         calendar = Calendar.getInstance();
      }

      this.selectedDate = calendar;
      Context context = this.getContext();
      ContextThemeWrapper themedContext = new ContextThemeWrapper(context, 2132869382);
      // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order the
      // dialog constructor takes.
      int i3 = this.selectedDate.get(1);
      int i2 = this.selectedDate.get(2);
      int i = this.selectedDate.get(5);
      TitledDatePickerDialog dialog = new TitledDatePickerDialog(themedContext, 0, this, i3, i2, i);
      dialog.setOnDismissListener(this);
      if(this.minDate != 0L) {
         dialog.getDatePicker().setMinDate(this.minDate);
      }

      dialog.show();
      TraceLogger2.endTrace(1043269190, traceId);
   }

   @Override
   public void onDismiss(DialogInterface dialogInterface) {
      Calendar calendar = this.selectedDate;
      if(calendar != null) {
         // Runs on every dismissal, cancel included, so the text is always rewritten from
         // selectedDate and a change event is logged even when no new date was picked.
         updateDate(this, calendar.get(1), calendar.get(2), calendar.get(5));
         logDateChange(this, calendar);
      }

   }

   @Override
   public void onDateSet(DatePicker datePicker, int year, int month, int day) {
      if(this.selectedDate != null) {
         Calendar newDate = updateDate(this, year, month, day);
         // updateDate has already stored this Calendar, so this assignment repeats it.
         this.selectedDate = newDate;
         logDateChange(this, newDate);
      }

   }

   public static final Calendar updateDate(DatePickerView view, int year, int month, int day) {
      // Starts from now and overrides only year, month and day, so the time of day stays current;
      // month is zero-based, so month 0 formats as January.
      Calendar cal = Calendar.getInstance();
      cal.set(year, month, day);

      DateFormatter formatter = (DateFormatter) ServiceLocator7.get(view.formatterProvider);
      view.setText(formatter.formatDate(view.dateFormat, cal.getTimeInMillis()));
      view.selectedDate = cal;
      return cal;
   }

   // Reports the changed date to the attached appointment reminder fragment, if any.
   public static final void logDateChange(DatePickerView view, Calendar changedDate) {
      AppointmentHolder holder = view.appointmentHolder;
      if (holder != null) {
         AppointmentFragmentRef fragment = holder.value.value;
         if (fragment != null) {
            AppointmentReminderExtensionFragment fg = fragment.value;

            // A missing logger, session or pageId throws instead of skipping the log, so the
            // fragment must be fully set up before any date change.
            if (fg.appointmentReminderAnalyticsLogger == null) {
               Preconditions2.fail("appointmentReminderAnalyticsLogger");
               throw ExceptionFactory.createAndThrow();
            }

            FbUserSession userSession = fg.userSession;
            if (userSession == null) {
               CoroutineUtils.unreachable();
               throw ExceptionFactory.createAndThrow();
            }

            String pageId = fg.pageId;

            if (pageId == null) {
               Preconditions2.fail("pageId");
               throw ExceptionFactory.createAndThrow();
            }

            String loggingSource = fg.loggingSource;
            AppointmentReminderLogger.logEvent(userSession, pageId, "services_request_appointment_date_changed", loggingSource);

            // Set only after logging, so the fragment's default date follows the latest change.
            fg.defaultDate = changedDate;
         }
      }
   }
}
