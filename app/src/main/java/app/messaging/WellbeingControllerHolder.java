/*
 * Wraps one WellbeingController in the final field value, fixed at construction.
 */
package app.messaging;

public final class WellbeingControllerHolder {

    public final WellbeingController value;

    public WellbeingControllerHolder(WellbeingController wellbeingController) {
        this.value = wellbeingController;
    }
}
