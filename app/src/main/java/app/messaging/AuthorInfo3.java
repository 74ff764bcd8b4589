/*
 * The interface that Author2 implements under the name AuthorInfo, which the first commit also
 * gives to a class (AuthorInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface AuthorInfo3 {
    String getHandle();
    boolean isVerified();
    boolean isLive();
}
