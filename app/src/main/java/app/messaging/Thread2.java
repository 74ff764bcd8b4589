/*
 * The interface that ThreadNode7 implements under the name Thread, which in this package would
 * stand for java.lang.Thread; it stands here under its own name.
 */
package app.messaging;

public interface Thread2 {
    String getDebugId();
    String getThreadLabel();
    String getId();
}
