/*
 * The interface that IdNode12 implements under the name IdFields, which the first commit also
 * gives to a class (IdFields.java); it stands here under its own name.
 */
package app.messaging;

public interface IdFields2 {
    String getId();
}
