package app.messaging;

/**
 * The data source of a view, held by ViewSourceFlagHolder beside the view.
 */
public interface ViewDataSource {
}
