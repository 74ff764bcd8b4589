/*
 * Abstract GarvoriaScreenConfig2 type whose static KEYS set holds page_id and receiver_id.
 */
package app.messaging;

public abstract class PageReceiverKeys implements GarvoriaScreenConfig2 {
    public static final java.util.Set KEYS = SetHelpers.setOfTwo("page_id", "receiver_id");
}
