/*
 * Reads a count summary through readRenderModeString and a count through ThreadSettingsHelpers;
 * neither call names a key here.
 */
package app.messaging;

public final class CountNodeA extends GraphQlTree implements CountLikeA {
    public CountNodeA(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getCountSummary() {
        return readRenderModeString();
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
