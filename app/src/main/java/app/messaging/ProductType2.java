/*
 * The product an analytics event is logged for, put into the event as its "product_type".
 */
package app.messaging;

public enum ProductType2 {
    MESSENGER,
    HATCH,
    PAYMENT,
    DEFAULT
}
