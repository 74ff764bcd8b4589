/*
 * Exposes IapExternalSkuDetails, IapProductInfo, a PurchasePriceCurrencyAmount, a ThreadHolderBase
 * and a DynamicToken.
 */
package app.messaging;

public interface ColorSchemeHolder7 {
    IapExternalSkuDetails getExternalSkuDetails();

    IapProductInfo getIapProductInfo();

    ThreadHolderBase getPageTokenHolder();

    PurchasePriceCurrencyAmount getPurchasePrice();

    DynamicToken getResultMap();
}
