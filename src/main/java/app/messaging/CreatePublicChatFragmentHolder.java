/*
 * Final reference to one CreatePublicChatFragment, stored as passed, null included, never
 * reassigned.
 */
package app.messaging;

public final class CreatePublicChatFragmentHolder {
    public final CreatePublicChatFragment fragment;

    public CreatePublicChatFragmentHolder(CreatePublicChatFragment createPublicChatFragment) {
        this.fragment = createPublicChatFragment;
    }
}
