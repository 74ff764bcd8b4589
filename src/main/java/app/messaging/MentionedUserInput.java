/*
 * Converts the next mention element from an iterator into a new MentionedUserInput over a
 * MessagingMentionedUsers tree and appends it to b.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MentionedUserInput extends PollVoteBuilder {
    public static void addMentionedUser(AbstractCollection b, Iterator i) {
        // The caller must ensure i.hasNext() holds. The element must also be a BaseModel2, or the
        // cast throws.
        BaseModel2 m = (BaseModel2) i.next();
        GraphQLTreeUpdater updater = new GraphQLTreeUpdater("MessagingMentionedUsers");
        PollVoteBuilder builder = new MentionedUserInput(updater);
        ElementNode f = m.fields;
        String userFbid = f.getString(339103435);
        GraphQlFieldWriter w = builder.writer;
        w.setObjectNamed(userFbid, "user_fbid", "user_fbid");
        // Length and offset use the same integer keys that MentionRangeNode reads for those
        // values.
        w.setObjectNamed(f.getInt(-1106363674), "length", "length");
        w.setObjectNamed(f.getInt(-1019779949), "offset", "offset");
        b.add(builder);
    }

    public MentionedUserInput(GraphQlFieldWriter w) {
        super(w);
    }
}
