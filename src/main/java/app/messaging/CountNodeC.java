/*
 * Has the same body as CountNodeA: a summary from readRenderModeString and a count from
 * ThreadSettingsHelpers.readIntValue, with no key.
 */
package app.messaging;

public final class CountNodeC extends GraphQlTree implements CountLikeC {
    public CountNodeC(int i, int[] iArr) {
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
