/*
 * Carries one FilterController2 reference, exposed under the field name filterController and kept
 * final.
 */
package app.messaging;

public final class FilterControllerWrapper {
    public final FilterController2 filterController;

    public FilterControllerWrapper(FilterController2 filterController2) {
        this.filterController = filterController2;
    }
}
