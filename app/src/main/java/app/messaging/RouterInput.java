/*
 * The second source that ThreeSourceHolder keeps beside its ViewModelRouter. Nothing reads it yet.
 */
package app.messaging;

public final class RouterInput {
}
