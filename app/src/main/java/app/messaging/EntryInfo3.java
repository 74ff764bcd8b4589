/*
 * The interface that LinkItem6 implements under the name EntryInfo, which the first commit also
 * gives to a class (EntryInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface EntryInfo3 {
    LinkTargetData getLinkTarget();
    String getName();
}
