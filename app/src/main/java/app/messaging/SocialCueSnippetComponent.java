/*
 * Turns the stored snippet into one TextComponent5. The text is drawn as META_1 in the SECONDARY
 * color of the stored scheme, normally aligned, and ellipsized at the end when cut off.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

public final class SocialCueSnippetComponent extends BaseComponent {

  public final MigColorScheme colorScheme;
  public final String text;

  @NeverInline
  public SocialCueSnippetComponent(MigColorScheme colorScheme, String snippetText) {
    super(0);
    // The scheme must be non-null; the snippet text is not checked.
    Preconditions.requireNonNullScheme(colorScheme);
    text = snippetText;
    this.colorScheme = colorScheme;
  }

  @Override
  public Component2 render(RenderScope caliper) {
    Preconditions.requireNonNullAt(caliper, 0);
    String s = text;
    TextStyle2 ts = TextStyle2.META_1;
    TextColor tC = TextColor.SECONDARY;
    MigColorScheme c = colorScheme;
    // Only the text, scheme, style, color and tagged empty box vary here. Every other argument is
    // a constant, so wrapping and truncation settings live in this argument list.
    return new TextComponent5(
        Layout.Alignment.ALIGN_NORMAL,
        TextUtils.TruncateAt.END,
        Typography.DEFAULT_STYLE,
        null,
        BackgroundBuilder.withTag(ComponentBox.EMPTY, "social_cue_snippet_line"),
        null,
        VerticalAlignment.TOP,
        tC,
        null,
        ts,
        c,
        null,
        null,
        s,
        null,
        null,
        1.0F,
        0.0F,
        Float.MAX_VALUE,
        1,
        0,
        -1,
        false,
        false,
        true,
        false,
        false,
        false,
        false);
  }
}
