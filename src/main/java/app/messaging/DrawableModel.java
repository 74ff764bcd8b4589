/*
 * Wraps an existing name component with a drawable and its layout values, for
 * DrawableComponentSpec to render. One factory loads a drawable resource and badges it with
 * caller-given paddings. The other takes a drawable as given and uses fixed paddings. Each returns
 * the input component unchanged when there is nothing to wrap. isDrawableEqual compares exact
 * class, drawable identity and the numeric fields.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class DrawableModel extends ModelBase {
  public float verticalPadding;
  public float horizontalPadding;
  public int color;
  public int gravity;
  public Drawable drawable;
  public String contentDescription;

  public static final NameComponent createWithDrawable(Context context, FbUserSession session, NameComponent nameComponent, int drawableResId, int drawableVariation, int color, int horizontalPadding, int verticalPadding) {
    Preconditions2.checkSessionNotNull(session);
    Preconditions2.checkContextNotNull(context);
    Drawable orig = context.getDrawable(drawableResId);
    Drawable badged = DrawableFactory2.createBadgeIcon(ProviderFactory.themedContext(context), orig, drawableVariation);
    // If badging yields null or there is no component to wrap, the input component is returned as
    // is, and that may be null.
    if (badged == null || nameComponent == null) {
      return nameComponent;
    }
    DrawableModel m = new DrawableModel();
    m.key = nameComponent;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    m.drawable = badged;
    m.color = color;
    // Both factories set this same gravity value.
    m.gravity = 2;
    m.horizontalPadding = horizontalPadding;
    m.verticalPadding = verticalPadding;
    m.contentDescription = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return m;
  }

  /**
   * Unlike createWithDrawable, the drawable is used as given and both paddings are fixed at 20.
   */
  public static final NameComponent create(Drawable drawable, FbUserSession session, NameComponent wrapped, String contentDescription, int color) {
    Preconditions2.checkSessionNotNull(session);
    // A null wrapped component is returned as null instead of a model.
    if (wrapped == null) {
      return wrapped;
    }
    DrawableModel drawableModel = new DrawableModel();
    drawableModel.key = wrapped;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    drawableModel.drawable = drawable;
    drawableModel.color = color;
    drawableModel.gravity = 2;
    drawableModel.horizontalPadding = 20.0f;
    drawableModel.verticalPadding = 20.0f;
    drawableModel.contentDescription = contentDescription;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return drawableModel;
  }

  /**
   * Delegates to create with identical arguments.
   */
  public static final NameComponent createDefault(Drawable drawable, FbUserSession session, NameComponent wrapped, String contentDescription, int color) {
    return create(drawable, session, wrapped, contentDescription, color);
  }

  @Override
  public boolean isDrawableEqual(ModelBase modelBase) {
    if (!modelBase.getClass().equals(DrawableModel.class)) {
      return false;
    }
    DrawableModel drawableModel = (DrawableModel) modelBase;
    Drawable drawable = this.drawable;
    // Drawables are compared by reference, so two separate but identical-looking instances do not
    // match; key and contentDescription are not compared.
    boolean res = drawable == drawableModel.drawable;
    int gravity = this.gravity;
    boolean res2 = res && gravity == drawableModel.gravity && color == drawableModel.color && verticalPadding == drawableModel.verticalPadding && horizontalPadding == drawableModel.horizontalPadding;
    return res2;
  }
}
