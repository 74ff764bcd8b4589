/*
 * The interface that MetaWrapper implements under the name MetaHolder, which the first commit also
 * gives to a class (MetaHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface MetaHolder4 extends DiffSummary {
    ItemTimestamps getMeta();
    String getMetaText();
}
