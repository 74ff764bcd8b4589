/*
 * The interface that LinkNode49 implements under the name LinkFields, which the first commit also
 * gives to a class (LinkFields.java); it stands here under its own name.
 */
package app.messaging;

public interface LinkFields2 {
    String getUri();
}
