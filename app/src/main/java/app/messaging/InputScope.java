package app.messaging;

/**
 * The scope an input-processing coroutine runs in, handed to it as its receiver.
 */
public interface InputScope {
}
