/*
 * Turns a leaderboard graph node into a holder of ranked rows. parseLeaderboardRow validates each
 * row and invalid rows are dropped. Duplicates by user id are removed, and the viewer's own row is
 * appended at the end when it is valid and not already listed.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class LeaderboardAdapter2 implements ResultFactory {
    public static final LeaderboardAdapter2 INSTANCE = new LeaderboardAdapter2(0);

    public LeaderboardAdapter2() {
    }

    /**
     * Returns null for a row whose trimmed user id is blank or contains any non-digit; "123"
     * passes, but "12a" or "" do not.
     */
    public static final LeaderboardRow parseLeaderboardRow(JsonModelO graphql) {
        String userId = IteratorUtil.trimToString(graphql.getString("user_id"));
        if (StringUtils.isBlank(userId)) {
            return null;
        }
        int length = userId.length();
        int i = 0;
        // The loop increments first and tests index i-1, so every character from 0 to length-1 is
        // examined.
        while (i < length) {
            i++;
            if (!Character.isDigit(userId.charAt(i - 1))) {
                return null;
            }
        }
        JSONObject json = graphql.json;
        int optInt = json.optInt("total_picks");
        Integer totalPicks = optInt;
        // optInt yields 0 for a missing field, so a zero or negative total becomes null.
        Integer validatedTotalPicks = optInt > 0 ? totalPicks : null;
        int optInt2 = json.optInt("correct_picks");
        Integer correctPicks = optInt2;
        Integer validatedCorrectPicks;
        // Correct picks need a valid total and must lie in 0..total; total 10 with correct 12
        // gives null, while total 10 with correct 7 keeps 7.
        if (validatedTotalPicks == null || optInt2 < 0 || optInt2 > validatedTotalPicks.intValue()) {
            validatedCorrectPicks = null;
        } else {
            validatedCorrectPicks = correctPicks;
        }
        String secondaryText = graphql.getOptionalString(StringTable.get(66));
        // Rank is not validated and is 0 when the field is missing.
        int rank = json.optInt("rank");
        LeaderboardRow row = new LeaderboardRow();
        row.userId = userId;
        row.secondaryText = secondaryText;
        row.rank = rank;
        row.correctPicks = validatedCorrectPicks;
        row.totalPicks = validatedTotalPicks;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }

    @Override
    public Marker49 create(PairHolder input, ParseContext context) {
        Preconditions2.checkNotNullAt(input, 1);
        return create(input);
    }

    @Override
    public Marker49 create(PairHolder input) {
        Preconditions2.checkNotNull(input);
        GraphQlNode node = (GraphQlNode) input;
        if (GraphQlNode.typeNameHash(node) != 1637158525) {
            return null;
        }
        GraphQlNode leaderboard = new JsonModelR(node.json);
        // The rows list is read with the required getter, unlike the optional viewer row below.
        AbstractCollection rowNodes = leaderboard.getRequiredList("rows", JsonModelP.class);
        AbstractCollection validRows = CollectionFactory.newArrayList();
        Iterator rowIterator = rowNodes.iterator();
        while (rowIterator.hasNext()) {
            JSONObject rowJson = GraphQlNode.nextJson(rowIterator);
            LeaderboardRow parsed = parseLeaderboardRow(new JsonModelO(rowJson));
            if (parsed != null) {
                validRows.add(parsed);
            }
        }
        HashSet alreadyIncluded = CollectionFactory.newHashSet();
        ArrayList items = CollectionFactory.newArrayList();
        for (Object element : validRows) {
            // One seen-set serves all rows, so each user id is compared against every earlier row.
            EventMatcher.addUnique(((LeaderboardRow) element).userId, element, alreadyIncluded, items);
        }
        java.util.List rows = items;
        GraphQlNode viewerNode = leaderboard.getObject(JsonModelQ.class, "viewer_row");
        if (viewerNode != null) {
            LeaderboardRow viewerRow = parseLeaderboardRow(new JsonModelO(viewerNode.json));
            if (viewerRow != null) {
                boolean alreadyHasViewer = false;
                // Scans the deduplicated rows for the viewer's id: rows [5, 9] with viewer 9
                // append nothing, while viewer 3 gives [5, 9, 3].
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator it = items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (Preconditions2.areEqual(((LeaderboardRow) it.next()).userId, viewerRow.userId)) {
                            alreadyHasViewer = true;
                            break;
                        }
                    }
                }
                if (!alreadyHasViewer) {
                    // The viewer row goes last whatever its rank value is.
                    rows = ListUtils.concat(items, Collections.singletonList(viewerRow));
                }
            }
        }
        XmaListHolder holder = new XmaListHolder(0);
        holder.rows = rows;
        // Volatile write after the holder is filled, ordering that store before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    public LeaderboardAdapter2(int ignored) {
    }
}
