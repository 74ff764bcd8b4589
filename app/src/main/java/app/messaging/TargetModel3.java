/*
 * The interface that Target4 implements under the name TargetModel, which the first commit also
 * gives to a class (TargetModel.java); it stands here under its own name.
 */
package app.messaging;

public interface TargetModel3 {
    String getUri();
}
