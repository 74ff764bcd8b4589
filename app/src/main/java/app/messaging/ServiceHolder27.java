/*
 * The interface that ServiceHolder15 implements under the name ServiceHolder, which the first
 * commit also gives to a class (ServiceHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ServiceHolder27 {
}
