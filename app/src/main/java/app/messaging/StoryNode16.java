/*
 * The interface that ConfigPair3 implements under the name StoryNode, which the first commit also
 * gives to a class (StoryNode.java); it stands here under its own name.
 */
package app.messaging;

public interface StoryNode16 {
    StoryBucket2 getImageNode();
    StoryMedia getConfig();
}
