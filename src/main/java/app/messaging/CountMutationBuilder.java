/*
 * Writes a nullable Integer count under "count" into the inherited writer.
 */
package app.messaging;

public final class CountMutationBuilder extends PollVoteBuilder implements CountSetter {
    @Override
    public void setCount(Integer num) {
        this.writer.setObjectNamed(num, "count", "count");
    }

    public CountMutationBuilder(GraphQlFieldWriter fieldWriter) {
        super(fieldWriter);
    }
}
