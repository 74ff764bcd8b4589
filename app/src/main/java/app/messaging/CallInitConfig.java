/*
 * The config that an InitCallback starts a call with.
 */
package app.messaging;

public interface CallInitConfig {
}
