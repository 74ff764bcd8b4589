/*
 * How an UpdatePolicy applies its updates; DEFAULT is the policy that UpdatePolicy names for all
 * its implementations.
 */
package app.messaging;

public enum UpdateMode {
    DEFAULT
}
