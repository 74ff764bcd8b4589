/*
 * Thread update factory that holds message-expiry data and a builder factory and overrides only
 * its tag.
 */
package app.messaging;

public final class FbnUpdateMessageExpiryDeltaApplicator extends ThreadUpdateFactory {
    public BuilderFactory store;
    public ExpiryData expiryDelta;

    @Override
    public String getTAG() {
        return "FbnUpdateMessageExpiryDeltaApplicator";
    }
}
