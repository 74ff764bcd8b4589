/*
 * The interface that FunctionAdapter and SurfaceProcessorFactory implement under the name
 * Transform, which the first commit also gives to a class (Transform.java); it stands here under
 * its own name.
 */
package app.messaging;

public interface Transform2 {
    Object apply(Object obj);
}
