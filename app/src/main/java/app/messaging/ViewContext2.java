package app.messaging;

import android.content.Context;

/**
 * What a mount binding gets when it binds content to a view: the context it runs in.
 */
public interface ViewContext2 {
    Context getContext();
}
