/*
 * The interface that MediaIdWrapper implements under the name MediaIdModel, which the first commit
 * also gives to a class (MediaIdModel.java); it stands here under its own name.
 */
package app.messaging;

public interface MediaIdModel2 {
    String getId();
    String getName();
}
