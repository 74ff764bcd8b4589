/*
 * Name node holding first and last name as separate nullable strings; it does no joining or
 * formatting.
 */
package app.messaging;

public final class SummaryItem extends GraphQlTree implements NameHolder2 {
    public SummaryItem(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getFirstName() {
        return getCachedNullableString(-813274674);
    }

    @Override
    public String getLastName() {
        return getCachedNullableString(1044567235);
    }
}
