/*
 * A view that ProfileNodeB implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ProfileNodeProvider {
    String getTitle();

    String getSubtitle();

    ImmutableList getEntries();

    QuicksnapSource getStatus();

    ListNodeProvider getOwner();

    boolean isVerified();

    boolean isEnabled();

    boolean isHidden();
}
