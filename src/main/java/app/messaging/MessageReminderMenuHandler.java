/*
 * Handles reminder menu choices for a thread whose ThreadSummary arrives as the payload. Item 3
 * opens a date/time picker bounded around the current time. Items 0, 1 and 2, and any unknown id,
 * schedule a reminder after a fixed delay through ReminderScheduler. A null payload leaves the
 * selection unhandled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.dialog.MenuDialogFragment;
import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Calendar;

public final class MessageReminderMenuHandler implements MenuItemFilter {
    public final ReminderHolder reminderHolder;
    public final FbUserSession session;
    public final MenuDialogFragment menuFragment;

    public MessageReminderMenuHandler(FbUserSession fbUserSession, MenuDialogFragment menuDialogFragment, ReminderHolder reminderHolder) {
        this.reminderHolder = reminderHolder;
        this.session = fbUserSession;
        this.menuFragment = menuDialogFragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuDialogItem menuDialogItem, Object payload) {
        Preconditions2.checkParamNotNull(menuDialogItem, 0);
        ThreadSummary threadSummary = (ThreadSummary) payload;
        // Without a summary there is no thread key, so the selection is reported as unhandled.
        if (threadSummary == null) {
            return false;
        }
        ThreadKey threadKey = CoroutineErrors.getThreadKey(threadSummary);
        int menuItemOrder = menuDialogItem.id;
        // Item 3 opens a custom date/time picker; the others schedule a fixed delay.
        if (menuItemOrder == 3) {
            TimerHolder2 timerHolder2 = (TimerHolder2) ServiceLocator7.resolve(reminderHolder.provider);
            FbUserSession fbUserSession = this.session;
            Context context = this.menuFragment.getContext();
            // The menu fragment must still have a context to build the picker.
            Preconditions2.assertNotNull(context);
            Calendar calendar = timerHolder2.calendar;
            DateTimePickerListener dateTimePickerListener = new DateTimePickerListener(context, fbUserSession, threadKey, timerHolder2);
            DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog(context, fbUserSession, dateTimePickerListener, calendar);
            dateTimePickerDialog.setTitle(2132038280);
            DateTimePickerView dateTimePickerView = dateTimePickerDialog.view;
            if (dateTimePickerView == null) {
                Preconditions2.failNullField("_dateTimePicker");
                throw ExceptionFactory.createAndThrow();
            }
            // Selectable range: one minute ago up to one year ahead.
            Provider4 provider4 = timerHolder2.clockHolder.element;
            // The clock is read separately for each bound, so the two limits can rest on slightly
            // different readings. 60000 ms is one minute back and 31536000000 ms is 365 days
            // ahead.
            long currentTime = MessagingUtils2.currentTimeFallback(provider4) - 60000;
            DateTimePickerAdapter dateTimePickerAdapter = dateTimePickerView.adapter;
            if (dateTimePickerAdapter == null) {
                Preconditions2.failNullField("dateTimePickerAdapter");
                throw ExceptionFactory.createAndThrow();
            }
            dateTimePickerAdapter.minTime = currentTime;
            long currentTime2 = MessagingUtils2.currentTimeFallback(provider4) + 31536000000L;
            DateTimePickerAdapter dateTimePickerAdapter2 = dateTimePickerView.adapter;
            if (dateTimePickerAdapter2 == null) {
                Preconditions2.failNullField("dateTimePickerAdapter");
                throw ExceptionFactory.createAndThrow();
            }
            dateTimePickerAdapter2.maxTime = currentTime2;
            // No reminder is scheduled in this branch; the picker's listener holds the context,
            // session, thread key and timer holder.
            dateTimePickerDialog.show();
            return true;
        }
        FbUserSession fbUserSession2 = this.session;
        // Delays by item: 0 gives 3600 s (1 hour), 1 gives 10800 s (3 hours) and 2 gives 86400 s
        // (24 hours). Any other id is logged and leaves delaySeconds at 0, and a reminder is still
        // scheduled with that zero delay.
        int delaySeconds = 0;
        if (menuItemOrder != 0) {
            if (menuItemOrder == 1) {
                delaySeconds = 10800;
            } else if (menuItemOrder == 2) {
                delaySeconds = 86400;
            } else {
                Logger4.logFormatted("MessageReminderMenuItemCreator", "Bad getDelaySeconds item ID %d", Integer.valueOf(menuItemOrder));
            }
        } else {
            delaySeconds = 3600;
        }
        ServiceLocator7.ensureOpen(reminderHolder.reminderHolder);
        ReminderScheduler.scheduleReminder(fbUserSession2, threadKey, delaySeconds);
        // Always reported as handled once a thread summary was present.
        return true;
    }
}
