/*
 * Shares UpsellEntryPoint.DEFAULT as a static constant; handler starts null and stays mutable.
 */
package app.messaging;

public final class UpsellHandlerHolder {
    public static final UpsellEntryPoint defaultState;
    public UpsellHandler handler;

    static {
        defaultState = UpsellEntryPoint.DEFAULT;
    }
}
