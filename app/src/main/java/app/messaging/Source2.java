/*
 * The interface that VideoSource2 implements under the name Source, which the first commit also
 * gives to a class (Source.java); it stands here under its own name.
 */
package app.messaging;

public interface Source2 {
    String getId();
    String getName();
}
