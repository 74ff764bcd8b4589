/*
 * The interface that IdNameModel implements under the name NamedEntity, which the first commit
 * also gives to a class (NamedEntity.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedEntity6 {
}
