/*
 * The interface that MediaFields2 implements under the name MediaModel, which the first commit
 * also gives to a class (MediaModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaModel6 {
}
