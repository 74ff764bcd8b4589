/*
 * Theme-delta applicator that holds magic-words data and a builder factory and overrides only its
 * tag.
 */
package app.messaging;

public final class FbnSetMagicWordsDeltaApplicator extends ThemeDeltaApplicatorBase {
    public BuilderFactory store;
    public MagicWordsData magicWordsDelta;

    @Override
    public String getTAG() {
        return "FbnSetMagicWordsDeltaApplicator";
    }
}
