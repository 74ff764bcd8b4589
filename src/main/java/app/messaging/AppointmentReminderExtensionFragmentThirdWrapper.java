/*
 * Carries one AppointmentReminderExtensionFragment reference in a final field; third of three
 * wrappers whose fields and constructors are identical apart from the class name.
 */
package app.messaging;

public final class AppointmentReminderExtensionFragmentThirdWrapper {
    public final AppointmentReminderExtensionFragment appointmentReminderExtensionFragment;

    public AppointmentReminderExtensionFragmentThirdWrapper(AppointmentReminderExtensionFragment appointmentReminderExtensionFragment) {
        this.appointmentReminderExtensionFragment = appointmentReminderExtensionFragment;
    }
}
