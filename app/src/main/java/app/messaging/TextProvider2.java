package app.messaging;

/**
 * A GraphQL node that exposes a TitleHolder2 with a title and a subtitle.
 */
public interface TextProvider2 extends GraphQlNodeMarker {
    TitleHolder2 getTitleHolder();
}
