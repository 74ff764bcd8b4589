package app.messaging;

/**
 * Where a search or route state loads its data from (the repository its controller reads).
 */
public interface DataRepository {
}
