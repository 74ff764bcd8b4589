/*
 * The common type of SentinelAlpha, SentinelBeta and SentinelGamma.
 */
package app.messaging;

public interface FieldDescriptor {
}
