/*
 * Declares binding: set data and listener, bind with a scroll position and a flag, unbind, and
 * read the binding.
 */
package app.messaging;

public interface ViewModelBinder2 {
    ActionFlow getBinding();

    void setData(ListData controller);

    void setListener(MessageThreadInfo controlState);

    void bindWithAnimation(ScrollPosition3 mEventRegistry, boolean viewData);

    void unbind();
}
