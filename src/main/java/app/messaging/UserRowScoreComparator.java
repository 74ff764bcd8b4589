/*
 * Sorts rows by descending score, read from a ThreadItem's user or from a ScoredRow's row. On
 * equal scores, two ThreadItems are ordered by mUserComparator's visual comparison, and a
 * ThreadItem comes before any other row. When this row is not a ThreadItem, the tie result is 1
 * unless both rows are ScoredRows, which compare equal.
 */
package app.messaging;

import com.facebook.user.model.User;

import java.util.Comparator;

public final class UserRowScoreComparator implements Comparator {
    public UserRankComparator mUserComparator;

    @Override
    public int compare(Object o, Object o1) {
        ItemKind thisRow = (ItemKind) o;
        ItemKind otherRow = (ItemKind) o1;
        Number thisScore = null;
        boolean thisIsScored = false;
        boolean thisIsThread = thisRow instanceof ThreadItem;
        if (thisIsThread) {
            thisScore = ((ThreadItem) thisRow).user.score;
        } else if (thisRow instanceof ScoredRow) {
            thisIsScored = true;
            thisScore = ((ScoredRow) thisRow).row.score;
        }
        Number otherScore = null;
        boolean otherIsScored = false;
        boolean otherIsThread = otherRow instanceof ThreadItem;
        if (otherIsThread) {
            otherScore = ((ThreadItem) otherRow).user.score;
        } else if (otherRow instanceof ScoredRow) {
            otherIsScored = true;
            otherScore = ((ScoredRow) otherRow).row.score;
        }
        // Higher scores sort first.
        int comparisonResult = Float.compare(otherScore.floatValue(), thisScore.floatValue());
        if (comparisonResult == 0) {
            // Two ScoredRows with equal scores skip this block and return 0.
            if (!thisIsScored || !otherIsScored) {
                if (thisIsThread) {
                    if (otherIsThread) {
                        UserRankComparator userComparator = this.mUserComparator;
                        if (!thisIsThread) {
                            throw ExceptionFactory.illegalArgument("Couldn't get user from user row");
                        }
                        User user = ((ThreadItem) thisRow).user;
                        if (!otherIsThread) {
                            throw ExceptionFactory.illegalArgument("Couldn't get user from user row");
                        }
                        return userComparator.getVisualComparison(user, ((ThreadItem) otherRow).user);
                    }
                    return -1;
                }
                return 1;
            }
            comparisonResult = 0;
        }
        return comparisonResult;
    }
}
