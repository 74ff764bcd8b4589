/*
 * What GameSupportNode gives: the result of a game support check (Promo3.getPromoSupport returns
 * it): an info child, four messages, a details child, the response code and a summary child.
 */
package app.messaging;

public interface GameSupport {
    TextHolderViewE getSupportInfo();
    String getSupportMessageA();
    String getSupportMessageB();
    String getSupportMessageC();
    String getSupportMessageD();
    EmptyView getSupportDetails();
    String getResponseCode();
    TextHolderViewF getSupportSummary();
}
