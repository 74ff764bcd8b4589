package app.messaging;

/**
 * The helper that StatusRefs keeps beside its StatusInfo; callers read no member of it.
 */
public final class StatusHelper {
}
