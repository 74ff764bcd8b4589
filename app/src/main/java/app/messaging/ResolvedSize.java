package app.messaging;

/**
 * The size a {@link SizeResolver} settles on for given width and height bounds.
 */
public interface ResolvedSize {
}
