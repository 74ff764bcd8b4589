/*
 * Groups session, sender, helper, draft and config handles with a NavigationState kept in the
 * field attachments.
 */
package app.messaging;

public final class ComposerState12 {
  public HelperHandle helper;

  public NavigationState attachments;

  public SessionHandle session;

  public SenderHandle sender;

  public OwnerTriple config;

  public DraftState draft;
}
