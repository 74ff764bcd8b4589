/*
 * Carries one AppointmentReminderExtensionFragment reference in a final field; second of three
 * wrappers whose fields and constructors are identical apart from the class name.
 */
package app.messaging;

public final class AppointmentReminderExtensionFragmentSecondWrapper {
    public final AppointmentReminderExtensionFragment appointmentReminderExtensionFragment;

    public AppointmentReminderExtensionFragmentSecondWrapper(AppointmentReminderExtensionFragment appointmentReminderExtensionFragment) {
        this.appointmentReminderExtensionFragment = appointmentReminderExtensionFragment;
    }
}
