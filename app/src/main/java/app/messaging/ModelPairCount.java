/*
 * Holds two AnimatableValue references and a nullable Integer count.
 */
package app.messaging;

public final class ModelPairCount {
    public AnimatableValue first;

    public AnimatableValue second;

    public Integer count;
}
