/*
 * The input side of the thread view (the composer and the controllers it drives), as the thread
 * view's fragment holds it in threadInput.
 */
package app.messaging;

public final class ThreadInput {
}
