/*
 * Starts the score chain and returns the Score2, from which the score and Person2 are read.
 */
package app.messaging;

public final class Stats2 extends GraphQlTree implements RuleHolderE {
    public Stats2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public StoryCountSpec getRuleE() {
        return getCachedNullableTree(-1213953288, Score2.class, 1969349069);
    }
}
