/*
 * The interface that NameWrapper implements under the name NameModel, which the first commit also
 * gives to a class (NameModel.java); it stands here under its own name.
 */
package app.messaging;

public interface NameModel2 {
    String getName();
}
