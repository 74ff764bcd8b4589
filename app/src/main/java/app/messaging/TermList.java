/*
 * Implements TermOptions; getOptions returns getCachedTreeList's Term list for key -1591573360 as
 * a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TermList extends GraphQlTree implements TermOptions {
    public TermList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TermOptions
    public ImmutableList getOptions() {
        return super.getCachedTreeList(-1591573360, Term.class, 894712103);
    }
}
