/*
 * Node interface that returns one immutable list of profiles; ProfileHolder2 reaches it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ProfileList2 extends GraphQlNodeMarker {
    default ImmutableList getProfiles() { return getUserList(); }
    default ImmutableList getUserList() { return null; }
}
