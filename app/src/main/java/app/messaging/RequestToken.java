package app.messaging;

/**
 * A token that stands for one request, so that a later result can be matched to it.
 */
public final class RequestToken {
}
