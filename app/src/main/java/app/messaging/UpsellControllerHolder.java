/*
 * Wraps one UpsellController in the final field value, fixed at construction.
 */
package app.messaging;

public final class UpsellControllerHolder {

    public final UpsellController value;

    public UpsellControllerHolder(UpsellController upsellController) {
        this.value = upsellController;
    }
}
