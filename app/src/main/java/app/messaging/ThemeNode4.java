/*
 * The interface that ThemeNodeModel implements under the name ThemeNode, which the first commit
 * also gives to a class (ThemeNode.java); it stands here under its own name.
 */
package app.messaging;

public interface ThemeNode4 {
    BannerHolder2 getIcon();
    String getText();
}
