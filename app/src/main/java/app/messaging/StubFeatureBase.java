/*
 * The base of a feature that holds no state; DefaultFeature extends it.
 */
package app.messaging;

public abstract class StubFeatureBase {
    public StubFeatureBase() {
    }
}
