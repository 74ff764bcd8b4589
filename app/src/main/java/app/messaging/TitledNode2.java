/*
 * The interface that TitledNodeModel implements under the name TitledNode, which the first commit
 * also gives to a class (TitledNode.java); it stands here under its own name.
 */
package app.messaging;

public interface TitledNode2 {
    String getTitleText();
    String getSubtitleText();
}
