/*
 * Couples a UiListener with a Guava ImmutableList, both initially null.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class UiListenerListHolder {
    public UiListener uiListener;
    public ImmutableList list;
}
