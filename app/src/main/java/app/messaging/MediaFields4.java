/*
 * The interface that MediaNode20 implements under the name MediaFields, which the first commit
 * also gives to a class (MediaFields.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaFields4 {
    MediaType getMediaType();
    String getId();
    boolean hasCreationTime();
    boolean hasHeight();
    int getHeight();
    long getCreationTime();
}
