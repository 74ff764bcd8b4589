/*
 * Icon builder that uses the shared IconBuilder2 build without changes.
 */
package app.messaging;

public final class OutlinedIconBuilder extends IconBuilder2 {
    public OutlinedIconBuilder(ComponentContext context) {
        super(context);
    }
}
