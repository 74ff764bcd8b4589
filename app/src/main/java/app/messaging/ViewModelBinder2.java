/*
 * Declares binding: set data and listener, bind with a scroll position and a flag, unbind, and
 * read the binding.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface ViewModelBinder2 {
    MutableStateFlow getBinding();

    void setData(ListData controller);

    void setListener(MessageThreadInfo controlState);

    void bindWithAnimation(ScrollPosition3 mEventRegistry, boolean viewData);

    void unbind();
}
