package app.messaging;

/**
 * A GraphQL node with: name, subtext, type, enabled.
 */
public interface OptionBase extends GraphQlNodeMarker {
    String getName();

    String getSubtext();

    OptionType getType();

    boolean isEnabled();
}
