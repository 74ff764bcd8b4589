/*
 * The interface that GameSupportNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface GameSupport {
    EmptyView getSupportDetails();
    String getResponseCode();
    String getSupportMessageA();
    String getSupportMessageB();
    String getSupportMessageC();
    String getSupportMessageD();
    TextHolderViewE getSupportInfo();
    TextHolderViewF getSupportSummary();
}
