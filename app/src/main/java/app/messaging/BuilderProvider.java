/*
 * Creates a builder from a photo context and index, and looks up a boxed Float by index, which can
 * be null.
 */
package app.messaging;

public interface BuilderProvider
{
    ComponentBuilder4 create(PhotoContext context, int index);

    Float getFloat(int index);
}
