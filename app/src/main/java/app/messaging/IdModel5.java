/*
 * The interface that IdFields implements under the name IdModel, which the first commit also gives
 * to a class (IdModel.java); it stands here under its own name.
 */
package app.messaging;

public interface IdModel5 {
}
