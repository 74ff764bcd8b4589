/*
 * Icon builder that uses the shared IconBuilder2 build without changes.
 */
package app.messaging;

public final class PlainIconBuilder extends IconBuilder2 {
    public PlainIconBuilder(ComponentContext context) {
        super(context);
    }
}
