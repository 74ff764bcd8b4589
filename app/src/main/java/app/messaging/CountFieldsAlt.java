/*
 * Count view backed by CountFragmentUtils.readCountFragment, used as the third child in
 * ItemGroupFields.
 */
package app.messaging;

public final class CountFieldsAlt extends TreeJNI implements CountAltModel {
    @Override
    public CountFragment getCount() {
        return CountFragmentUtils.readCountFragment(this);
    }

    public CountFieldsAlt(int i, int[] is) {
        super(i, is);
    }
}
