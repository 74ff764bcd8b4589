/*
 * The interface that IdNameNode2 and NamedEntityWrapper implement under the name NamedEntity,
 * which the first commit also gives to a class (NamedEntity.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface NamedEntity7 {
    String getId();
    String getName();
}
