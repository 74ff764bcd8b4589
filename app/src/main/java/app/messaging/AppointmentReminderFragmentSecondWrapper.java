/*
 * Carries one AppointmentReminderFragment reference in a final field, with the same shape as
 * AppointmentReminderFragmentFirstWrapper.
 */
package app.messaging;

public final class AppointmentReminderFragmentSecondWrapper {
    public final AppointmentReminderFragment appointmentReminderFragment;

    public AppointmentReminderFragmentSecondWrapper(AppointmentReminderFragment appointmentReminderFragment) {
        this.appointmentReminderFragment = appointmentReminderFragment;
    }
}
