/*
 * A view that MediaViewFragmentActions, MediaGridFragmentActions implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface FragmentActions {
    void onHideOptions();

    void onLayoutReady();

    void onPageChanged();

    void onShowOptions();
}
