/*
 * The interface that Function1Adapter implements under the name CallbackHolder, which the first
 * commit also gives to an abstract class (CallbackHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface CallbackHolder13 {
}
