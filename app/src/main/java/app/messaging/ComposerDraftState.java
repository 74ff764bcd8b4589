/*
 * Groups session, attachments, sender, helper, draft and config handles as mutable fields.
 */
package app.messaging;

public final class ComposerDraftState {
  public SessionHandleB session;

  public HelperHandleB attachments;

  public SenderHandleB sender;

  public ServiceTripleB helper;

  public DraftStateB draft;

  public OwnerTripleB config;
}
