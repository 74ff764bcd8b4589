/*
 * Carries one AppointmentReminderExtensionFragment reference in a final field; first of three
 * wrappers whose fields and constructors are identical apart from the class name.
 */
package app.messaging;

public final class AppointmentReminderExtensionFragmentFirstWrapper {
    public final AppointmentReminderExtensionFragment appointmentReminderExtensionFragment;

    public AppointmentReminderExtensionFragmentFirstWrapper(AppointmentReminderExtensionFragment appointmentReminderExtensionFragment) {
        this.appointmentReminderExtensionFragment = appointmentReminderExtensionFragment;
    }
}
