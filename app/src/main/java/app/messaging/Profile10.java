/*
 * The interface that ProfileWrapper implements under the name Profile, which the first
 * commit also gives to a class (Profile.java); it stands here under its own name.
 */
package app.messaging;

public interface Profile10 {
    ProfileTreeValue getChild();
}
