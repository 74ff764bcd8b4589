/*
 * The interface that ConfigPairWrapper implements under the name StoryEdge, which the first commit
 * also gives to a class (StoryEdge.java); it stands here under its own name.
 */
package app.messaging;

public interface StoryEdge3 {
    StoryNode16 getConfigPair();
}
