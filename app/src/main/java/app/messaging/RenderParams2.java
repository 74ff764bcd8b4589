/*
 * Render parameters handed to MatchComponentFactory.create; its callers use no members of them.
 */
package app.messaging;

public final class RenderParams2 {
}
