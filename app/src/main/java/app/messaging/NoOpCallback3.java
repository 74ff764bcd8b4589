/*
 * The interface that NullCallbackA, NullCallbackB and NullCallbackC implement under the name
 * NoOpCallback, which the first commit also gives to a class (NoOpCallback.java); it stands here
 * under its own name.
 */
package app.messaging;

public interface NoOpCallback3 {
}
