package app.messaging;

/**
 * An edge to an article, giving the audience candidate it points at.
 */
public interface ArticleEdge {
    AudienceCandidate getCandidate();
}
