/*
 * Spec for TextSpecModel that runs its checks, resolves a layout value and starts a text builder,
 * then always throws the exception from CollectionFactory.notSupported instead of returning a
 * component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThrowingTextSpec implements MatchSpec {
  public ThrowingTextSpec() {}

  @Override
  public Class getModelType() {
    return TextSpecModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    MessagingHelpers2.validateWithIndexStrict(0, session, context, null);
    Preconditions2.checkNotNullAt(params, 3);
    // A null result from resolveLayout fails here, before the throw below.
    Preconditions2.checkNotNullReturn(AppointmentEventHelper.resolveLayout(context.context));
    TextComponentBuilder builder = TextComponentConfig.create(context);
    builder.config.hasFixedWidth = false;
    throw CollectionFactory.notSupported("text");
  }

  public ThrowingTextSpec(int i) {}
}
