/*
 * Carries one FilterGraphController reference, stored unchanged and unchecked in a final field at
 * construction.
 */
package app.messaging;

public final class FilterGraphControllerWrapper {
    public final FilterGraphController filterGraphController;

    public FilterGraphControllerWrapper(FilterGraphController filterGraphController) {
        this.filterGraphController = filterGraphController;
    }
}
