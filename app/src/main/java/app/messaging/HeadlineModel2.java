/*
 * The interface that Headline implements under the name HeadlineModel, which the first commit also
 * gives to a class (HeadlineModel.java); it stands here under its own name.
 */
package app.messaging;

public interface HeadlineModel2 {
}
