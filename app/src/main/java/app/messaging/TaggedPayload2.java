/*
 * The interface that UpsertThreadRequest implements under the name TaggedPayload, which the first
 * commit also gives to a class (TaggedPayload.java); it stands here under its own name. The thread
 * actions UpdateThreadAction and DeleteAction implement it too (under the name ActionSerializable).
 */
package app.messaging;

public interface TaggedPayload2 {
    String getTag();
}
