/*
 * Validates a screen query, compares old and new queries and inputs, and measures with a width
 * spec, two queries and int sizes.
 */
package app.messaging;

public interface MeasureProvider
{
    boolean isValid(GarvoriaScreenQuery query);
    /**
     * Gets old and new queries and inputs side by side, so an implementer can compare them.
     */
    boolean matches(
            GarvoriaContext context,
            GarvoriaScreenQuery oldQuery,
            GarvoriaScreenQuery newQuery,
            Object oldInput,
            Object newInput
    );
    MeasureResult2 measure(
            MeasureInput input,
            MeasureSpec widthSpec,
            GarvoriaScreenQuery query,
            GarvoriaScreenQuery nestedQuery,
            int width,
            int height
    );
}
