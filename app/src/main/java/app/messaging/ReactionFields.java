/*
 * The interface that ReactionNode7 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ReactionFields {
    String getId();
    boolean hasCountC();
    boolean isReactionSelected();
    int getCountA();
    int getCountB();
    int getCountC();
    int getCountD();
    int getCountE();
}
