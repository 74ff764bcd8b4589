package app.messaging;

/**
 * The store's answer to a purchase update: its sub response code and, when the store gives one,
 * the category of that code.
 */
public final class PurchaseUpdateResponse {
    public final int responseCode;
    public final Integer category;

    public PurchaseUpdateResponse(int responseCode, Integer category) {
        this.responseCode = responseCode;
        this.category = category;
    }
}
