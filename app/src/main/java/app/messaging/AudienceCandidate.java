package app.messaging;

/** A node that can be picked as a post's audience, as the audience edges hand it out through getCandidate(). */
public interface AudienceCandidate {
}
