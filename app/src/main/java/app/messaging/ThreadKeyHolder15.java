/*
 * The interface that ThreadKeyHolder12 implements under the name ThreadKeyHolder, which the first
 * commit also gives to a class (ThreadKeyHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ThreadKeyHolder15 {
    ThreadKeyInfo getThreadKey();

    String getThreadName();
}
