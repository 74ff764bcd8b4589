/*
 * Item appender whose every method accepts its arguments and does nothing, so calls through it add
 * no items and have no side effects.
 */
package app.messaging;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;

public final class NoOpThreadListener implements ItemAppender {
    public final ThreadDelegate delegate;

    public NoOpThreadListener(ThreadDelegate threadDelegate) {
        this.delegate = threadDelegate;
    }

    @Override
    public void addAll(String str, List list, int i) {
    }

    @Override
    public void addMultimap(ComponentContext componentContext, ImmutableMultimap immutableMultimap, String str, boolean z) {
    }

    @Override
    public void addList(ComponentContextRef itemKey, List list) {
    }

    @Override
    public void addOne(ComponentContext componentContext, ComponentContextRef itemKey, String str, boolean z) {
    }

    @Override
    public void addSlice(ComponentContextRef itemKey, String str, List list, int i) {
    }
}
