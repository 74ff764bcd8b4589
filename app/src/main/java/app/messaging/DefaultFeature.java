/*
 * Concrete StubFeatureBase with two constructors; the int argument is ignored.
 */
package app.messaging;

public final class DefaultFeature extends StubFeatureBase {
    public DefaultFeature() {}

    public DefaultFeature(int i) {}
}
