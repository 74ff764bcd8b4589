/*
 * Keeps a fixed reference to one CreatePublicChatFragment, supplied at construction and read
 * through the field.
 */
package app.messaging;

public final class CreatePublicChatFragmentHolder {
  public final CreatePublicChatFragment fragment;
  public CreatePublicChatFragmentHolder(CreatePublicChatFragment fragment) {
    this.fragment = fragment;
  }
}
