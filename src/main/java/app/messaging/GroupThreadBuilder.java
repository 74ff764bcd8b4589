/*
 * Thin PollVoteBuilder subclass that just hands its field writer upward.
 */
package app.messaging;

public final class GroupThreadBuilder extends PollVoteBuilder {
   public GroupThreadBuilder(GraphQlFieldWriter builder) {
      super(builder);
   }
}
