/*
 * The interface that ContactPickerFilter2 implements under the name ContactPickerFilter, which the
 * first commit also gives to a class (ContactPickerFilter.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface ContactPickerFilter3 {
    Integer getFilterState();
    void filter(CharSequence charSequence);
    void filterWithListener(FilterStateListener listener, CharSequence charSequence);
}
