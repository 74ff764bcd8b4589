/*
 * Wraps one QuicksnapController in the final field value, fixed at construction.
 */
package app.messaging;

public final class QuicksnapControllerHolder {

    public final QuicksnapController value;

    public QuicksnapControllerHolder(QuicksnapController quicksnapController) {
        this.value = quicksnapController;
    }
}
