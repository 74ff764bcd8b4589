/*
 * The interface that IdNode20 implements under the name IdModel, which the first commit also gives
 * to a class (IdModel.java); it stands here under its own name.
 */
package app.messaging;

public interface IdModel6 {
    String getId();
}
