/*
 * Outcome of an imagine request that yields several images: an ImagineSuccess2 with the generated
 * images, or an ImagineFailure2 with the error.
 */
package app.messaging;

public abstract class ImagineResultBase {
}
