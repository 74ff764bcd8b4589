/** The link status that a StatusDetail pairs with its detail text; the detail only stores it and shows it in toString. */
package app.messaging;

public interface LinkStatus2 {
}
