/*
 * The interface that ScoreNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ScoreNodeModel {
    String getScoreLabel();
    boolean hasScore();
    int getScore();
}
