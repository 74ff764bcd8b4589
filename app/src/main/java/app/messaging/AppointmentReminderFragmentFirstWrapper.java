/*
 * Carries one AppointmentReminderFragment reference in a final field;
 * AppointmentReminderFragmentSecondWrapper has the same single field and constructor.
 */
package app.messaging;

public final class AppointmentReminderFragmentFirstWrapper {
    public final AppointmentReminderFragment appointmentReminderFragment;

    public AppointmentReminderFragmentFirstWrapper(AppointmentReminderFragment appointmentReminderFragment) {
        this.appointmentReminderFragment = appointmentReminderFragment;
    }
}
