package app.messaging;

/**
 * Predicate-shaped. Adapt it to java.util.function.Predicate with filter::accept.
 */
public interface ItemFilter6
{
    boolean accept(FilterItem item);
}
