package app.messaging;

/** An action of the message-scheduling screen (ShowTimePicker, ScheduleSavedAction, ShowError …). */
public interface ScheduleAction {
}
