/*
 * The interface that PanelNode implements under the name PanelHolder, which the first commit also
 * gives to a class (PanelHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PanelHolder2 {
    StatusHolder2 getStatus();
    ImmutableList getDetails();
}
