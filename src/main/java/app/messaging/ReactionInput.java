/*
 * Collects reaction fields into the inherited writer. The style goes through setEnumFieldNamed and
 * every other value through setObjectNamed, each under its own name passed twice.
 */
package app.messaging;

public final class ReactionInput extends PollVoteBuilder {
    public void setReactionStyle(ReactionStyle r) {
        this.writer.setEnumFieldNamed(r, "reaction_style", "reaction_style");
    }

    /**
     * The local data id is taken as a boxed Long, unlike the string-typed fields around it.
     */
    public void setLocalDataId(Long l) {
        this.writer.setObjectNamed(l, "client__reaction_local_data_id", "client__reaction_local_data_id");
    }

    public void setGroupingKey(String g) {
        this.writer.setObjectNamed(g, "client__reaction_grouping_key", "client__reaction_grouping_key");
    }

    public void setReaction(String r) {
        this.writer.setObjectNamed(r, "reaction", "reaction");
    }

    /**
     * As with timestamp_ms in MessageBodyInput, the reaction time is passed as a String rather
     * than a number.
     */
    public void setReactionTimestampMs(String r) {
        this.writer.setObjectNamed(r, "reaction_timestamp_ms", "reaction_timestamp_ms");
    }

    public void setSenderFbid(String s) {
        this.writer.setObjectNamed(s, "sender_fbid", "sender_fbid");
    }

    public ReactionInput(GraphQlFieldWriter w) {
        super(w);
    }
}
