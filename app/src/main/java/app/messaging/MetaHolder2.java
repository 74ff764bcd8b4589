/*
 * The interface that MetaOwner implements under the name MetaHolder, which the first commit also
 * gives to a class (MetaHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MetaHolder2 {
    ItemTimestamps getMeta();
    String getMetaName();
}
