/*
 * The interface that StatusNode2 implements under the name StatusHolder2, which the first commit
 * also gives to a class (StatusHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface StatusHolder11 {
    String getStatusText();
    boolean isActive();
}
