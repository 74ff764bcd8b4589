/*
 * Exposes one nullable text value of a label tree through getCachedNullableString.
 */
package app.messaging;

public final class ProfileLabel extends GraphQlTree implements TextValueProvider {

    public ProfileLabel(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getTextValue() {
        return getCachedNullableString(601564825);
    }
}
