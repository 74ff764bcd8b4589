/*
 * Runnable that hands a captured CharSequence to the ContactPickerFilter's listener after clearing
 * the filter's pendingFilter field.
 */
package app.messaging;

/**
 * Delayed filter handoff for ContactPickerDelayingListFilter.
 */
public final class DelayedFilterTask implements Runnable {
    public static final String ORIGINAL_NAME = "ContactPickerDelayingListFilter$2";
    public final CharSequence charSequence;
    public final ContactPickerFilter filter;

    public DelayedFilterTask(final ContactPickerFilter filter, final CharSequence sequence) {
        this.charSequence = sequence;
        this.filter = filter;
    }

    @Override
    public void run() {
        final ContactPickerFilter filter = this.filter;
        final CharSequence charSequence = this.charSequence;
        // pendingFilter is set to null before the listener is called, so any code that
        // onFilterText triggers already sees no pending filter.
        filter.pendingFilter = null;
        filter.listener.onFilterText(charSequence);
    }
}
