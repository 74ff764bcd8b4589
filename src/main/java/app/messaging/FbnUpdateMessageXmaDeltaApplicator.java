/*
 * Thread update factory that holds xma data and a builder factory and overrides only its tag.
 */
package app.messaging;

public final class FbnUpdateMessageXmaDeltaApplicator extends ThreadUpdateFactory {
    public BuilderFactory store;
    public XmaData xmaDelta;

    @Override
    public String getTAG() {
        return "FbnUpdateMessageXmaDeltaApplicator";
    }
}
