/*
 * Implements Extras with a label block gated by a boolean and a list of TermBundle trees under key
 * 1028113104.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Extras2 extends GraphQlTree implements Extras {
    public Extras2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Extras
    public LabelSet getExtraBlock() {
        // A false boolean under -752523640 returns null before the LabelBundle reinterpret lookup
        // is attempted, so that lookup runs only when the flag is true.
        if (!super.getBooleanValue(-752523640)) {
            return null;
        }
        return (LabelSet) super.getCachedNullableReinterpret(30862642, LabelBundle.class, -1933079132);
    }

    @Override // app.messaging.Extras
    public ImmutableList getExtraItems() {
        return super.getTreeList(1028113104, TermBundle.class);
    }
}
