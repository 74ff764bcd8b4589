/*
 * The interface that TaggedHolder implements under the name TaggedValue, which the first commit
 * also gives to a class (TaggedValue.java); it stands here under its own name.
 */
package app.messaging;

public interface TaggedValue4 {
}
