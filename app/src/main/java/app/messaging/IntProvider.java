package app.messaging;

/**
 * IntSupplier-shaped. Convert with provider::get wherever an IntSupplier is required.
 */
public interface IntProvider
{
    int get();
}
