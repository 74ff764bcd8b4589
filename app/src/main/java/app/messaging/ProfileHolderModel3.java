/*
 * The interface that ProfileHolderNode implements under the name ProfileHolderModel, which the
 * first commit also gives to a class (ProfileHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ProfileHolderModel3 {
    ProfileModel getProfileRef();
}
