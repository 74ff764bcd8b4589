/*
 * Exposes three strings, each read by getCachedNullableString under its own key. It shares the
 * second and fourth keys with Strings3 but has no third getter.
 */
package app.messaging;

public final class Strings22 extends GraphQlTree implements Strings2Model {
    public Strings22(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getFirstString() {
        return this.getCachedNullableString(-977548352);
    }

    @Override
    public String getSecondString() {
        return this.getCachedNullableString(-1937323901);
    }

    @Override
    public String getFourthString() {
        return this.getCachedNullableString(-1698851154);
    }
}
