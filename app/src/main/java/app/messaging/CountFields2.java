/*
 * Reads its count through CountFragmentUtils.readCountFragment with itself as the source, as
 * ReactionCountFields does.
 */
package app.messaging;

public final class CountFields2 extends TreeJNI implements CountModel7 {
    @Override
    public CountFragment getCount() {
        return CountFragmentUtils.readCountFragment(this);
    }

    public CountFields2(int i, int[] is) {
        super(i, is);
    }
}
