package app;

/**
 * The helper that an admin-message call-to-action of a thread runs through; the shared-album CTA
 * keeps it beside its context, session and thread key.
 */
public interface AdminCtaHost {
}
