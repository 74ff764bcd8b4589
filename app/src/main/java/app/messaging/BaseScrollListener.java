package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's RecyclerView scroll listeners; subclasses override the callbacks they need.
 */
public abstract class BaseScrollListener extends RecyclerView.OnScrollListener {
}
