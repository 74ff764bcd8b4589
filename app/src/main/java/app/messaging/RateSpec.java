/*
 * A rate that RateSpecHolder keeps.
 */
package app.messaging;

public interface RateSpec {
}
