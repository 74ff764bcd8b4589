/*
 * The interface that NestedNodeHolder implements under the name MediaEdge, which the first commit
 * also gives to a class (MediaEdge.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaEdge6 {
    MediaNode25 getNestedNodeHolder();
}
