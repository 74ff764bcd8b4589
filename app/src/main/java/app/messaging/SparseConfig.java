/*
 * The configuration that a SparseArrayState is built with and keeps. Its callers read nothing
 * from it yet, so it has no members.
 */
package app.messaging;

public final class SparseConfig {
}
