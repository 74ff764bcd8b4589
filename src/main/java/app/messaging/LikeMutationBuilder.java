/*
 * Writes like mutation fields through the inherited GraphQlFieldWriter. Nested values are attached
 * by taking the writer out of another PollVoteBuilder.
 */
package app.messaging;

public final class LikeMutationBuilder extends PollVoteBuilder implements LikeIdSetter, LikeFieldSetter {
    @Override
    public void setDoesViewerLike(Boolean bool) {
        this.writer.setObjectNamed(bool, "does_viewer_like", "does_viewer_like");
    }

    @Override
    public LikeIdSetter setId(String str) {
        // The id is checked with NullChecks before the field is cleared and rewritten, which is
        // the same order used by KeyMutationBuilder.
        NullChecks.checkNotNull(str);
        GraphQlFieldWriter writer = this.writer;
        writer.clearField(str);
        writer.setObjectNamed(str, "id", "id");
        return this;
    }

    @Override
    public void setReactors(CountSetter countSetter) {
        // The argument must be a PollVoteBuilder subclass such as CountMutationBuilder, or the
        // cast fails with ClassCastException. Its writer is then attached under "reactors".
        this.writer.setNamedPair(((PollVoteBuilder) countSetter).writer, "reactors", "reactors");
    }

    @Override
    public void setKeyedValue(KeySetter keySetter) {
        GraphQlFieldWriter writer = this.writer;
        GraphQlFieldWriter keyWriter = ((PollVoteBuilder) keySetter).writer;
        // The key value is attached under a name looked up from StringTable, and keySetter must
        // also be a PollVoteBuilder.
        String name = StringTable.lookupString(252);
        writer.setNamedPair(keyWriter, name, name);
    }

    public LikeMutationBuilder(GraphQlFieldWriter fieldWriter) {
        super(fieldWriter);
    }
}
