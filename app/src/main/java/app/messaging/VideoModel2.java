/*
 * The interface that NamedNode15 implements under the name VideoModel, which the first commit also
 * gives to a class (VideoModel.java); it stands here under its own name.
 */
package app.messaging;

public interface VideoModel2 {
    String getName();
}
