/*
 * Wraps a MessageThreadInfo together with an extra list. Every read is forwarded to the wrapped
 * delegate unchanged. Each with-method applies the change to the delegate and wraps the result
 * again with the same extras list, so the list carries over to every derived copy.
 */
package app.messaging;

import java.util.List;

public final class ExtrasDecoratedThreadState implements MessageThreadInfo {
    public final MessageThreadInfo delegate;
    /**
     * Stored as given, without a copy or a null check, and shared by every instance derived
     * through the with-methods.
     */
    public final List extras;

    public ExtrasDecoratedThreadState(MessageThreadInfo messageThreadInfo, List list) {
        // The delegate must be non-null, because every method dereferences it; the list gets no
        // such check.
        Preconditions2.checkNotNullValue(messageThreadInfo);
        this.delegate = messageThreadInfo;
        this.extras = list;
    }

    /**
     * The delegate builds the updated state, and the new wrapper keeps this instance's extras.
     * Without the rewrap, the result would lose the extras.
     */
    @Override
    public MessageThreadInfo withUpdate(ComposerFactory key, MessageMetadata3 value) {
        return new ExtrasDecoratedThreadState(this.delegate.withUpdate(key, value), this.extras);
    }

    @Override
    public List getItems() {
        return this.delegate.getItems();
    }

    @Override
    public boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    @Override
    public Long getCursorValue() {
        return this.delegate.getCursorValue();
    }

    @Override
    public String getSourceName() {
        return this.delegate.getSourceName();
    }

    @Override
    public CtaMessage getSortOrder() {
        return this.delegate.getSortOrder();
    }

    @Override
    public ThreadFilter getFilter() {
        return this.delegate.getFilter();
    }

    @Override
    public int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public MessageMetadata3 getValue(ComposerFactory key) {
        // Unlike hasValue, this read checks that the key is non-null before forwarding it.
        Preconditions2.checkNotNullValue(key);
        return this.delegate.getValue(key);
    }

    @Override
    public String getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public long getLastUpdateTime() {
        return this.delegate.getLastUpdateTime();
    }

    @Override
    public ThreadAudience getAudience() {
        return this.delegate.getAudience();
    }

    @Override
    public Long getMaxCount() {
        return this.delegate.getMaxCount();
    }

    @Override
    public List getSections() {
        return this.delegate.getSections();
    }

    @Override
    public MessageStatus getSourceKey() {
        return this.delegate.getSourceKey();
    }

    @Override
    public long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public boolean hasValue(ComposerFactory key) {
        return this.delegate.hasValue(key);
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    /**
     * Like withUpdate, this returns a new wrapper around the delegate's result rather than
     * changing this instance.
     */
    @Override
    public MessageThreadInfo withAudience(ThreadAudience customAudience) {
        return new ExtrasDecoratedThreadState(this.delegate.withAudience(customAudience), this.extras);
    }

    @Override
    public MessageThreadInfo withSourceKey(MessageStatus messageStatus) {
        return new ExtrasDecoratedThreadState(this.delegate.withSourceKey(messageStatus), this.extras);
    }

    /**
     * The new source key and items go to the delegate in one call, and only the extras reference
     * is carried over.
     */
    @Override
    public MessageThreadInfo withSourceKeyAndItems(MessageStatus messageStatus, List list) {
        return new ExtrasDecoratedThreadState(this.delegate.withSourceKeyAndItems(messageStatus, list), this.extras);
    }

    @Override
    public String getId() {
        return this.delegate.getId();
    }
}
