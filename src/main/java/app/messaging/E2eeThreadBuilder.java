/*
 * Field-writer wrapper that ThreadBuilder.setE2eeThread accepts as an E2eeThreadSpec.
 */
package app.messaging;

public final class E2eeThreadBuilder extends PollVoteBuilder implements E2eeThreadSpec {
   public E2eeThreadBuilder(GraphQlFieldWriter builder) {
      super(builder);
   }
}
