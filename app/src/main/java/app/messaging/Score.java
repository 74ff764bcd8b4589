/*
 * Holds one int score; hasScore checks the same key, since getScore's primitive int cannot show
 * absence.
 */
package app.messaging;

public final class Score extends GraphQlTree implements CountView {
    public Score(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getScore() {
        return getIntValue(106079);
    }

    @Override
    public boolean hasScore() {
        return hasFieldValue(106079);
    }
}
