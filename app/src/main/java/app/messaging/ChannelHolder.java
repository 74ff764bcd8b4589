package app.messaging;

public interface ChannelHolder extends GraphQlNodeMarker {
    /**
     * The channel details come wrapped in an ItemFooter node, not as loose fields.
     */
    ItemFooter getChannelInfo();
}
