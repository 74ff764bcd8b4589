/*
 * Reads an integer score and a label string by key from modelRuntime.
 */
package app.messaging;

public final class ScoreNode6 extends BaseModel2 implements ScoreType {
    public ScoreNode6(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public int getScore() {
        return modelRuntime.getIntField(83594556);
    }

    @Override
    public String getScoreLabel() {
        return modelRuntime.getStringField(392829670);
    }

    /**
     * Shares getScore's key, so callers can tell whether a score is stored before relying on the
     * int that getScore returns.
     */
    @Override
    public boolean hasScore() {
        return modelRuntime.hasFieldValue(83594556);
    }
}
