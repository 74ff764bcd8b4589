/*
 * The interface that Details2 implements under the name DetailsModel, which the first commit also
 * gives to a class (DetailsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface DetailsModel3 {
    BodyView2 getDetails();
}
