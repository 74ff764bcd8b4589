/*
 * The interface that Group6 implements under the name GroupModel, which the first
 * commit also gives to a class (GroupModel.java); it stands here under its own name.
 */
package app.messaging;

public interface GroupModel3 {
    AccountWrapperModel getGroup();
}
