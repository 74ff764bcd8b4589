/*
 * Immutable value holding a terms-of-service state code and two flags, whether terms must be
 * accepted and whether they are shown explicitly, with a readable form for logging.
 */
package app.messaging;

// Simple pojo class
public final class TosFlow {
    public final boolean shouldAcceptTos;
    public final boolean shouldShowExplicitTos;
    public final Integer tosState;

    /**
     * Argument order differs from field order: the state comes first, and the last flag sets
     * shouldShowExplicitTos.
     */
    public TosFlow(Integer tosState, boolean shouldAcceptTos, boolean showTos) {
        this.shouldAcceptTos = shouldAcceptTos;
        this.shouldShowExplicitTos = showTos;
        this.tosState = tosState;
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.newStringBuilder("TosFlow{shouldAcceptTos=");
        builder.append(this.shouldAcceptTos);
        builder.append(", shouldShowExplicitTos=");
        builder.append(this.shouldShowExplicitTos);
        builder.append(StringTable.getString(26));
        builder.append(ComponentStateReasons.toStateName(this.tosState));
        return CollectionFactory.buildString(builder);
    }
}
