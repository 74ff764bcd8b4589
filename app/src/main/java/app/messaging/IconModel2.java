package app.messaging;

/**
 * A GraphQL icon node with: icon type (IconNode11 reads it by key).
 */
public interface IconModel2 extends GraphQlNodeMarker {
    IconTypeEnum getIconType();
}
