/*
 * The interface that HatchCountBox implements under this name; it overrides nothing, so it only
 * marks it.
 */
package app.messaging;

public interface HatchCount {
}
