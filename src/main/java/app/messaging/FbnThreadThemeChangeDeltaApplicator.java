/*
 * Theme-delta applicator that holds theme-change data and a builder factory and overrides only its
 * tag.
 */
package app.messaging;

public final class FbnThreadThemeChangeDeltaApplicator extends ThemeDeltaApplicatorBase {
    public BuilderFactory store;
    public ThemeChangeData themeDelta;

    @Override
    public String getTAG() {
        return "FbnThreadThemeChangeDeltaApplicator";
    }
}
