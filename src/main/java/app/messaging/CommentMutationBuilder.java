/*
 * Writes comment mutation fields into a shared GraphQlFieldWriter held by PollVoteBuilder.
 */
package app.messaging;

public final class CommentMutationBuilder extends PollVoteBuilder implements CommentIdSetter, CommentEnumSetter {
    @Override
    public CommentIdSetter setId(String str) {
        GraphQlFieldWriter writer = this.writer;
        // writer.clearField is called with the id value before the id is written under "id". The
        // method returns this so calls can be chained.
        writer.clearField(str);
        writer.setObjectNamed(str, "id", "id");
        return this;
    }

    @Override
    public void setMutationEnum(MutationEnum mutationEnum) {
        GraphQlFieldWriter writer = this.writer;
        // The field name comes from StringTable and is passed as both name arguments to
        // setEnumFieldNamed.
        String name = StringTable.lookupString(127);
        writer.setEnumFieldNamed(mutationEnum, name, name);
    }

    public CommentMutationBuilder(GraphQlFieldWriter fieldWriter) {
        super(fieldWriter);
    }
}
