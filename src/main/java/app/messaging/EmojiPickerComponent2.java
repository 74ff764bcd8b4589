/*
 * Keeps the chosen emoji in a state holder and renders it twice. It appears as large centered text
 * in a preview box drawn with a remembered background, and as the label of every row in a lazy
 * list of emoji rows below it. Four remembered values are built in order, each in its own numbered
 * group: the state holder, the background drawable keyed on the resolved background color, the
 * list of string rows, and the selection function built from the holder. Rows go into a
 * ListBuilder2 under keys emoji_row_0, emoji_row_1 and onward, and its items become the lazy list
 * placed after the preview.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Emoji picker: a large preview of the current value above rows of four emojis. */
public final class EmojiPickerComponent2 extends BaseComponent {

  /**
   * Arrays.asList gives a fixed-size list: set works, but add or remove throws
   * UnsupportedOperationException.
   */
  public static final List emojis =
      Arrays.asList(
          new String[] {
            "\ud83e\udd1d", "\u2764\ufe0f", "\ud83c\udf55", "\ud83d\udc7e", "\ud83c\udfac", "\ud83d\udc36",
            "\ud83d\udcb0", "\ud83c\udf1f", "\ud83c\udfe1", "\ud83c\udf93", "\ud83c\udfa4", "\ud83d\udce3",
            "\ud83d\udc57", "\ud83d\udca1", "\ud83c\udfa8", "\ud83d\ude97", "\ud83d\udcda", "\ud83d\udc23",
            "\ud83d\udcdd", "\ud83d\udcf0", "\ud83c\udf0d", "\ud83d\udd2d", "\ud83c\udf3f", "\u26bd",
            "\ud83c\udf73", "\ud83d\udd2c", "\ud83e\udd16", "\u2601\ufe0f", "\ud83d\udcaa", "\ud83c\udfb5",
            "\ud83c\udfae", "\ud83d\udcbc", "\u2708\ufe0f", "\ud83c\udfe0", "\ud83d\udcbb", "\ud83e\udde0",
            "\ud83c\udfad", "\ud83d\udcca", "\ud83c\udf31", "\ud83d\udc3e", "\ud83c\udfcb\ufe0f", "\ud83c\udfaf",
            "\ud83d\udd25", "\u2b50", "\ud83c\udf0a", "\ud83c\udfc0", "\u26be", "\ud83c\udfbe", "\ud83c\udfc8",
            "\ud83c\udfb8", "\ud83d\udcf7", "\ud83e\uddea", "\ud83d\ude80", "\ud83d\uddfa\ufe0f", "\ud83c\udf54",
            "\u2615", "\ud83c\udf7f", "\ud83c\udf82", "\u270f\ufe0f", "\ud83d\udccc", "\ud83d\udcac",
            "\ud83c\udf81", "\ud83d\udd14", "\ud83c\udfc6", "\ud83d\udc68\u200d\ud83d\udcbb", "\ud83e\uddd8",
            "\ud83d\udcf1", "\ud83c\udf08", "\ud83e\uddbe"
          });
  public String initialEmoji;
  public Function1 onEmojiSelected;

  @Override
  public Component render(RenderScope c) {
    try {
      Preconditions.requireNonNullAt(c, 0);
      // Each of the four groups is closed on both paths, either after the value is made or before
      // the error is rethrown, so starts and ends stay paired.
      c.startGroup(1186081575, 0);
      StateHolder1 ch;
      Throwable e;
      try {
        // No keys are passed, so no render input is tied to the holder.
        ch = Clock5.getStateHolder(c, new LambdaDispatcher3(this, 103), ArgsHolder.EMPTY);
      } catch (Throwable e1) {
        e = e1;
        c.endGroup();
        throw e;
      }
      c.endGroup();
      // The color is resolved first because it is the only key of the drawable group below.
      final int primaryColor =
          ColorResolver3.resolveColorInt(c, ColorToken.BACKGROUND, null);
      c.startGroup(1186081576, 0);
      GradientDrawable selectedBg;
      try {
        Object[] os = {primaryColor};
        selectedBg =
            (GradientDrawable) SpacingFactory.remember(c, new EmojiBackgroundLambda(primaryColor, 26), os);
      } catch (Throwable e1) {
        e = e1;
        c.endGroup();
        throw e;
      }
      c.endGroup();
      c.startGroup(1186081577, 0);
      List<List<String>> list;
      try {
        Object[] os = new Object[0];
        // The empty key array ties the row list to no render input.
        list = (List<List<String>>) SpacingFactory.remember(c, new ConstantLambda(104), os);
      } catch (Throwable e1) {
        e = e1;
        c.endGroup();
        throw e;
      }
      c.endGroup();
      c.startGroup(1186081578, 0);
      Function1 fB;
      try {
        // The function is built from the state holder and this component, and the same instance is
        // given to every row.
        fB = FunctionBinder.bindFunction(c, new ActionRunner(ch, this, 47));
      } catch (Throwable e1) {
        e = e1;
        c.endGroup();
        throw e;
      }
      c.endGroup();
      Dimension dim21 = ComponentBox.EMPTY;
      final ComponentBox resultDimension = BoxUtils.withHeight(dim21, Dimension2.ofDimension(Clock4.fillWidth()));

      ArrayList l = CollectionUtils2.newArrayList();
      Alignment3 ALGN = Alignment3.CENTER;
      Dimension dim2 = ComponentBox.EMPTY;
      final ComponentBox dimension = BoxUtils.withWidth(dim2, Dimension2.ofDimension(Clock4.wrapWidth()));
      ArrayList l2 = CollectionUtils2.newArrayList();
      Alignment2 a2 = Alignment2.CENTER;
      Dimension dim3 = ComponentBox.EMPTY;
      ComponentBox previewBox =
          BackgroundBuilder.withDrawable(
              selectedBg, BoxBuilder.withWeight(Component.wrap(dim3, Clock4.dp(120)), 1.0F));
      ArrayList l3 = CollectionUtils2.newArrayList();
      // The value is read as CharSequence here and cast to String in the loop, so it must hold a
      // String.
      CharSequence value = (CharSequence) ch.getValue();
      // Centered text using the LARGE_TITLE color token and the LARGE type token.
      l3.add(
          new TextComponent2(
              null,
              null,
              ContentAlignment.CENTER,
              null,
              VerticalAlignment.TOP,
              ColorToken.LARGE_TITLE,
              TypeToken.LARGE,
              DefaultConfig.INSTANCE,
              value,
              null,
              null,
              null,
              null,
              0,
              0,
              50,
              false,
              false,
              false,
              false));

      // The preview sits centered in a wrap-width centered box, which becomes the first child of
      // the outer list.
      l2.add(new ComponentResult(previewBox, null, null, null, ALGN, a2, null, null, l3, false));
      l.add(new ComponentResult(dimension, null, null, null, ALGN, null, null, null, l2, false));
      final ComponentBox spacer = BoxBuilder.createBox(dim21, null, 1.0F, null, null);
      // Zero travels as raw double bits and is turned into pixels for the list spec below.
      long zeroBits = Double.doubleToRawLongBits(0.0);

      // The list spec reads its scroll policy and its incremental-mount and visibility-processing
      // flags from the tree config of this render.
      ComponentContext cC6 = c.viewContext;
      FeatureFlags5 cC2 = cC6.treeConfig;
      ScrollPolicy rM = cC2.scrollPolicy;
      boolean debug = cC2.incrementalMountEnabled;
      boolean immutable = cC2.visibilityProcessingEnabled;
      final Integer lazyMode = LazyMode.DEFAULT_MODE;

      ListBuilder2 LB = new ListBuilder2(cC6);

      int index = 0;
      // Keys count from 0, so the third row gets emoji_row_2. Each row has 4 columns, the current
      // value as its label, and the shared function.
      for (List<String> emojiRow : list) {
        int index2 = index + 1;
        String label = Strings2.concatStringInt("emoji_row_", index);
        // A null inner list or a null state value fails the checks below.
        String labelValue = (String) ch.getValue();
        Preconditions.requireNonNullAt(emojiRow, 0);
        Preconditions.requireNonNullString(labelValue);
        Preconditions.requireNonNullArg(fB);
        final EmojiRowArgs Q = new EmojiRowArgs();
        Q.emojis = emojiRow;
        Q.columns = 4;
        Q.label = labelValue;
        Q.onSelect = fB;
        // Written after all EmojiRowArgs fields are set and before the row is added.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ListBuilder2.addRow(Q, LB, label);
        index = index2;
      }

      // Resources must be non-null before the zero is converted to pixels.
      ResourceResolver resources = cC6.resources;
      Preconditions.requireNonNullAt(resources, 1);
      // The lazy list gets the spacer box, the row items and DEFAULT_MODE among its arguments, and
      // follows the preview in the outer list.
      l.add(
          new FeedItem(
              null,
              null,
              null,
              null,
              null,
              spacer,
              null,
              ComponentFactory11.createOneNoWrapSpec(
                  cC6,
                  rM,
                  Clock4.toPixels(resources, zeroBits),
                  debug,
                  immutable
              ),
              LB.items,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              lazyMode,
              null,
              null,
              null,
              null,
              null,
              true,
              true,
              true,
              true,
              false
          )
      );
      return new ComponentResult(resultDimension, null, null, null, null, null, null, null, l, false);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
