/*
 * The media value of a profile media node, read as a NameHolder3: its "display_name".
 */
package app.messaging;

public final class ProfileMediaImpl extends GraphQlTree implements NameHolder3 {

    public ProfileMediaImpl(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getDisplayName() {
        return getCachedNullableString(1615086568);
    }
}
