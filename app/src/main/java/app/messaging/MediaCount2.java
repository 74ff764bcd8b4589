/*
 * The interface that MediaCountNode implements under the name MediaCount, which the first commit
 * also gives to a class (MediaCount.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaCount2 {
    int getMediaCount();
}
