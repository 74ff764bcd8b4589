/*
 * Writes an enabled flag through the inherited writer and exposes the writer's builder tree as a
 * FlagNode22 view.
 */
package app.messaging;

public final class ViewerMutationBuilder extends PollVoteBuilder implements StateHolder19 {
    @Override
    public FlagFields getState() {
        // The builder tree is checked with NullChecks before it is wrapped, so this getter does
        // not return null.
        ElementNode builder = this.writer.getBuilder();
        NullChecks.checkNotNull(builder);
        return new FlagNode22(builder);
    }

    @Override
    public void setEnabled(Boolean bool) {
        GraphQlFieldWriter writer = this.writer;
        // The field name comes from ExtraStringTable rather than StringTable.
        String name = ExtraStringTable.lookupString(404);
        writer.setObjectNamed(bool, name, name);
    }

    public ViewerMutationBuilder(GraphQlFieldWriter fieldWriter) {
        super(fieldWriter);
    }
}
