/*
 * The interface that GameDialogNode implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GameDialogNodeType {
    GameTextNodeType getDialogContent();
    ImmutableList getDialogButtons();
}
