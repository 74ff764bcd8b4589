/*
 * Keeps the PageReplyFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class PageReplyFragmentHolder {
    public final PageReplyFragment fragment;

    public PageReplyFragmentHolder(PageReplyFragment fragment) {
        this.fragment = fragment;
    }
}
