/*
 * Feed statistics: flags, a count, an id and a nested score tree, all read by key from the tree.
 * Each primitive getter has a has method on the same key, because a primitive return cannot report
 * that a field is missing.
 */
package app.messaging;

public final class Stats extends GraphQlTree implements FlagsView {
    public Stats(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isLiked() {
        return getBooleanValue(904391041);
    }

    @Override
    public boolean isHidden() {
        return getBooleanValue(-186632927);
    }

    @Override
    public int getVotesCount() {
        return getIntValue(-1120985297);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(1919370462);
    }

    /**
     * The score is a nested tree rather than a plain int, so the number sits at
     * getCount().getScore(), guarded by hasScore.
     */
    @Override
    public CountView getCount() {
        return (CountView) getCachedNullableTree(-2043453801, Score.class, -846329442);
    }

    @Override
    public boolean hasLiked() {
        return hasFieldValue(904391041);
    }

    @Override
    public boolean hasHidden() {
        return hasFieldValue(-186632927);
    }

    @Override
    public boolean hasVotesCount() {
        return hasFieldValue(-1120985297);
    }

    @Override
    public boolean hasPinned() {
        return hasFieldValue(1919370462);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
