/*
 * A contacts loader of the inbox and pickers; holders such as ListHolder26 keep the one that runs.
 */
package app.messaging;

public final class ValueHolder11 {
}
