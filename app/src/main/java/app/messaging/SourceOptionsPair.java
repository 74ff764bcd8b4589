/*
 * Pairs a template source with its render environment options; the two-argument constructor sets
 * both, and the empty constructor leaves them null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class SourceOptionsPair {
    public RenderEnvironment options;
    public GarvoriaTemplate source;

    public SourceOptionsPair(GarvoriaTemplate source, RenderEnvironment options) {
        this.source = source;
        this.options = options;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public SourceOptionsPair() {
    }
}
