/*
 * The interface that ProfileTreeLevel2 implements under the name ProfileNode2, which the first
 * commit also gives to a class (ProfileNode2.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileNode23 {
    ProfileNode3 getLevel3();
}
