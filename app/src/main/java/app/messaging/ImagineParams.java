/*
 * The state of an image generation: loading, a success or a failure.
 */
package app.messaging;

public abstract class ImagineParams {
}
