package app.messaging;

/**
 * A node that holds its captions node.
 */
public interface CaptionsWrapperNodeInterface extends GraphQlNodeMarker {
    CaptionListNodeInterface getCaptionsNode();
}
