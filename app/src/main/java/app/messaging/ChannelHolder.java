package app.messaging;

public interface ChannelHolder extends GraphQlNodeMarker {
    /**
     * The channel details come wrapped in a ChannelInfo, not as loose fields.
     */
    default ChannelInfo getChannelInfo() {
        return null;
    }
}
