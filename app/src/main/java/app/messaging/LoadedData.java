package app.messaging;

/**
 * The data that a load hands to a DataLoadHandler; its handlers take it as it comes, reading no
 * member of it here.
 */
public interface LoadedData {
}
