package app.messaging;

import com.facebook.litho.ComponentTree;

/**
 * Receives a Litho ComponentTree. It has a single method, so a lambda can implement it.
 */
public interface TreeListener2 {
    void onTree(ComponentTree tree);
}
