/*
 * The interface that LinkContainer2 implements under the name LinkEntry, which the first commit
 * also gives to a class (LinkEntry.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkEntry2 {
    UriHolder3Provider getLinkNode();
}
