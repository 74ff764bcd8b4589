/*
 * Footer node holding three independent nullable strings (hint, footer text and call to action),
 * each read under its own key.
 */
package app.messaging;

public final class Footer2 extends GraphQlTree implements FooterModel2 {
    public Footer2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getHint() {
        return getCachedNullableString(-877823864);
    }

    @Override
    public String getFooterText() {
        return getCachedNullableString(-892481550);
    }

    @Override
    public String getCallToAction() {
        return getCachedNullableString(109780401);
    }
}
