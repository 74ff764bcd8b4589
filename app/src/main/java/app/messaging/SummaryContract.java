package app.messaging;

/**
 * A tree node that holds an optional summary article and a required link to its parent.
 */
public interface SummaryContract {
    ArticleParent getSummary();

    LinkContract getParentLink();
}
