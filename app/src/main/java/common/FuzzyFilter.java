package common;

/**
 * The kind that its implementers (SearchDataSource4) are; it asks nothing of them.
 */
public interface FuzzyFilter {
}
