/*
 * The interface that NamedHolder5 implements under the name NamedHolder, which the first commit
 * also gives to a class (NamedHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface NamedHolder6 {
    String getLabel();
    String getId();
    String getName();
}
