package app.messaging;

/**
 * A GraphQL node with: shorts style, life event style.
 */
public interface StyleInfoSource extends GraphQlNodeMarker {
    TargetInfoSource getShortsStyle();

    LabelStyleSource getLifeEventStyle();
}
