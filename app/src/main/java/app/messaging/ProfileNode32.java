/*
 * The interface that ProfileTreeLevel3 implements under the name ProfileNode3, which the first
 * commit also gives to a class (ProfileNode3.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileNode32 {
    ProfileNode25 getLevel4();
}
