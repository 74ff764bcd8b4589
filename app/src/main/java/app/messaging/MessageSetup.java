/*
 * The setup that StringQuad bundles with three strings; the bundle uses no members of it.
 */
package app.messaging;

public class MessageSetup {
}
