/*
 * Two double getters, each paired with a has-method that passes the identical int to
 * hasFieldValue, so each pair's arguments must be changed together. MediaNode36 returns this node
 * as its image.
 */
package app.messaging;

public final class ScoreNode10 extends GraphQlTree implements ScoreSource {
    public ScoreNode10(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public double getScoreX() {
        return super.getDoubleValue(-1439978388);
    }

    @Override
    public double getScoreY() {
        return super.getDoubleValue(137365935);
    }

    @Override
    public boolean hasScoreX() {
        return super.hasFieldValue(-1439978388);
    }

    @Override
    public boolean hasScoreY() {
        return super.hasFieldValue(137365935);
    }
}
