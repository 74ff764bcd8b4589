/*
 * The interface that Badge13 implements under the name BadgeModel, which the first commit also
 * gives to a class (BadgeModel.java); it stands here under its own name.
 */
package app.messaging;

public interface BadgeModel3 {
    String getUri();
}
