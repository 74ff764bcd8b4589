package app.messaging;

/**
 * The base that SaturatingDurationConverter's duration helpers extend; it declares nothing that
 * they use.
 */
public abstract class TimeBase {
}
