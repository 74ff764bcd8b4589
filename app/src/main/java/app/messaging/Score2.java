/*
 * Holds an int score and a Person2 sub-tree; Stats2 reaches it through getRuleE.
 */
package app.messaging;

public final class Score2 extends GraphQlTree implements StoryCountSpec {
    public Score2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public int getScoreValue() {
        return getIntValue(1932333101);
    }

    @Override
    public StoryActorSpec getPerson() {
        return getCachedNullableTree(2051162494, Person2.class, -1310123995);
    }
}
