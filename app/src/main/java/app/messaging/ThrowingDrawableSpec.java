/*
 * Spec for DrawableSpecModel whose layout step checks the session and context, then always throws,
 * so it never returns a component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThrowingDrawableSpec implements MatchSpec {
  public ThrowingDrawableSpec() {}

  @Override
  public Class getModelType() {
    return DrawableSpecModel.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams styleParams) {
    // The model itself is not among the checked values.
    RuntimeHelpers.checkComponentArgs(session, context, null);
    throw ExceptionFactory.createAndThrow();
  }

  public ThrowingDrawableSpec(int i) {}
}
