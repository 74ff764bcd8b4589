/*
 * Final subclass that adds nothing; it only forwards its field writer to PollVoteBuilder.
 */
package app.messaging;

public final class ActorSubscribeRequestBase
extends PollVoteBuilder {
    public ActorSubscribeRequestBase(GraphQlFieldWriter writer) {
        super(writer);
    }
}
