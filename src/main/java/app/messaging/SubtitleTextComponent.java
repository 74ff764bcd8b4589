/*
 * Renders the stored text as a one-line, bold, size 11 label in the scheme's white text color over
 * a background of the delivery-state color. The label is set as the only possible child of a
 * column.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

public final class SubtitleTextComponent extends BaseComponent {

  public final FbUserSession session;
  public final MigColorScheme colorScheme;
  public final String text;

  @NeverInline
  public SubtitleTextComponent(
      FbUserSession session, MigColorScheme colorScheme, String text) {
    super(0);
    // Session and scheme must be non-null; text is stored unchecked.
    Preconditions.requireNonNull(session);
    Preconditions.requireNonNullScheme(colorScheme);
    this.session = session;
    this.colorScheme = colorScheme;
    this.text = text;
  }

  @Override
  public Component render(RenderScope caliper) {
    Preconditions.requireNonNullAt(caliper, 0);
    Dimension dim6 = ComponentBox.EMPTY;
    ComponentBox dim1 =
        BoxBuilder.createBox(
            BoxUtils.withStartPadding(dim6, Dimension2.ofDimension(Clock4.fillHeight())), null, null, 0.0F, null);

    ArrayList l3 = CollectionUtils2.newArrayList();
    ViewContext cC6 = caliper.viewContext;
    TextComponentBuilder tB4 = TextComponentSpec.createBuilder(cC6);
    tB4.spec.text = text;
    Context context = cC6.androidContext;
    tB4.spec.typeface = FontFamily.ROBOTO_BOLD.getTypeface(context);
    tB4.setTextSize(11.0F);
    // Both colors come from the scheme at render time, not at construction.
    tB4.spec.color = colorScheme.getTextWhiteColor();
    tB4.spec.maxLines = 1;

    // The 4.0 is converted to pixels with the Android context before the background is built.
    BackgroundStyle bS = new BackgroundStyle(DimenUtils.toPixels(context, 4.0F),
        colorScheme.getDeliveryStateColor());
    tB4.setBackground(bS);
    tB4.setPaddingHorizontal(4.0F);
    tB4.setPaddingVertical(1.0F);
    // finish() runs before the spec is read; a null spec leaves the column empty.
    tB4.finish();
    TextComponentSpec tCS = tB4.spec;
    if (tCS != null) {
      l3.add(tCS);
    }

    return new ColumnComponent(dim1, null, null, null, null, null, null, null, null, l3, false);
  }
}
