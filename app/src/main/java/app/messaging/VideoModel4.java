/*
 * The interface that VideoWrapper implements under the name VideoModel, which the first commit
 * also gives to a class (VideoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface VideoModel4 {
    String getAlias2();
    int getHeight();
    String getId();
    int getWidth();
}
