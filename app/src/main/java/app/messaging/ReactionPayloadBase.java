package app.messaging;

/**
 * The kind that its implementers (CutoverMessageDeletePayload, CutoverReactionPayload) are; it
 * asks nothing of them.
 */
public interface ReactionPayloadBase {
}
