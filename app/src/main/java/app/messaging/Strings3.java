/*
 * Exposes four strings, each read by getCachedNullableString under its own key.
 */
package app.messaging;

public final class Strings3 extends GraphQlTree implements StringsModel {
    public Strings3(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getFirstString() {
        return this.getCachedNullableString(-851367677);
    }

    /**
     * This key and the fourth getter's key, -1698851154, also appear in Strings22, while the first
     * and third keys here do not.
     */
    @Override
    public String getSecondString() {
        return this.getCachedNullableString(-1937323901);
    }

    @Override
    public String getThirdString() {
        return this.getCachedNullableString(188528006);
    }

    @Override
    public String getFourthString() {
        return this.getCachedNullableString(-1698851154);
    }
}
