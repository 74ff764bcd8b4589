package app.messaging;

/**
 * A node that holds its footer.
 */
public interface FooterNode2Interface extends GraphQlNodeMarker {
    CaptionsWrapperNodeInterface getFooter();
}
