/*
 * The result that a result builder or holder keeps with its status, detail, message and code.
 */
package app.messaging;

public interface ArcadeArgs {
}
