/*
 * Wraps an existing PageStateHolder, adding one more level of indirection around a PageState.
 */
package app.messaging;

public final class PageStateHolderRef {
    public final PageStateHolder value;

    public PageStateHolderRef(PageStateHolder fragment) {
        this.value = fragment;
    }
}
