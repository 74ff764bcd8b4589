/*
 * Wraps a node that holds text and a count; the count is read by the static
 * ThreadSettingsHelpers.readIntValue, not by an inherited getter.
 */
package app.messaging;

public final class CountedText2 extends GraphQlTree implements TextModel33 {
    public CountedText2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getText() {
        return this.getStringValue();
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
