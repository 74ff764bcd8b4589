/*
 * Icon builder that adds a highlighted flag to the shared IconBuilder2 build.
 */
package app.messaging;

public final class FlaggedIconBuilder extends IconBuilder2 {
    public boolean highlighted;

    public FlaggedIconBuilder(ComponentContext context) {
        super(context);
    }
}
