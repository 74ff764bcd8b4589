/*
 * A job that blocks a user; BlockJobHolder keeps one to hand on.
 */
package app.messaging;

public class BlockJob {
}
