/*
 * Read-only view of a score entry: an int score, its label, and a presence check.
 */
package app.messaging;

public final class ScoreNode extends BaseModel2 implements ScoreNodeModel {
    @Override
    public int getScore() {
        return tree.getIntField(83594556);
    }

    @Override
    public String getScoreLabel() {
        return tree.getStringField(392829670);
    }

    @Override
    public boolean hasScore() {
        // Checks the same key that getScore reads, so callers can tell a missing score from a
        // stored one.
        return tree.hasFieldValue(83594556);
    }

    public ScoreNode(ElementNode tree) {
        super(tree);
    }
}
