/*
 * MediaContext child node paired with a plain string code.
 */
package app.messaging;

public interface MediaContextHolder extends GraphNode {
    MediaContext getMediaContext();
    String getCode();
}
