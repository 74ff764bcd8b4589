/*
 * The interface that SummaryHolder implements under the name ArchiveGridResult, which the first
 * commit also gives to a class (ArchiveGridResult.java); it stands here under its own name.
 */
package app.messaging;

public interface ArchiveGridResult2 {
    ArchiveSource2 getKey();
    Object getValue();
    ResponseMeta getSummary();
}
