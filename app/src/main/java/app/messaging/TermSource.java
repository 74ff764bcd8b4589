package app.messaging;

/**
 * A GraphQL node with: term list, term extras.
 */
public interface TermSource extends GraphQlNodeMarker {
    TermOptions getTermList();

    StoryActorsNode getTermExtras();
}
