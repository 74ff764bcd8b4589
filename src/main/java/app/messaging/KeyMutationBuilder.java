/*
 * Writes key mutation fields into the inherited writer. setId checks the id, clears the field,
 * writes it, and then returns this for chaining.
 */
package app.messaging;

public final class KeyMutationBuilder extends PollVoteBuilder implements KeySetter, KeyFieldSetter {
    @Override
    public KeySetter setId(String str) {
        NullChecks.checkNotNull(str);
        GraphQlFieldWriter writer = this.writer;
        writer.clearField(str);
        writer.setObjectNamed(str, "id", "id");
        return this;
    }

    @Override
    public void setKey(Integer num) {
        // The Integer is passed straight to setObjectNamed under "key".
        this.writer.setObjectNamed(num, "key", "key");
    }

    public KeyMutationBuilder(GraphQlFieldWriter fieldWriter) {
        super(fieldWriter);
    }
}
