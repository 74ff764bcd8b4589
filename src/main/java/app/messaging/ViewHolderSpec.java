/*
 * Object handler exposing a ViewNode, a url string and an Android View.
 */
package app.messaging;

import android.view.View;

public interface ViewHolderSpec extends ObjectHandler {
    ViewNode getNode();
    String getUrl();
    View getView();
}
