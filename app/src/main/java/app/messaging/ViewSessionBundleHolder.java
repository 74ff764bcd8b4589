/*
 * Holds one ViewSessionBundle from its constructor in a final, never reassigned field.
 */
package app.messaging;

public final class ViewSessionBundleHolder {

    public final ViewSessionBundle value;

    public ViewSessionBundleHolder(ViewSessionBundle viewSessionBundle) {
        this.value = viewSessionBundle;
    }
}
