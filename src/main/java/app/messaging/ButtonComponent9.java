/*
 * Builds a button as a column: an optional leading image, which is either a tinted drawable or a
 * supplied icon component, followed by up to two text layouts, over a background assembled from
 * state items. Props are public fields that ButtonBuilder3 fills in. onCreateLayout reads them
 * into locals, builds each text through buildTextLayout, then chooses and sizes the image. It
 * wraps everything in modifiers that add the background, a role name, a content description taken
 * from the texts, and a key handler that clicks on confirm keys. getProps and makeShallowCopy
 * expose and copy that prop state.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public final class ButtonComponent9 extends ComponentBase {

  public static final Typeface DEFAULT_TYPEFACE;
  public static final Typeface DEFAULT_TYPEFACE_COPY;
  public static final Layout.Alignment NORMAL_ALIGNMENT;
  public static final Layout.Alignment CENTER_ALIGNMENT;

  static {
    Typeface typeface = Typeface.DEFAULT;
    // Class initialization fails early if the platform default typeface is null; both typeface
    // constants then refer to this one instance.
    Preconditions2.checkNotNullValue(typeface);
    DEFAULT_TYPEFACE = typeface;
    DEFAULT_TYPEFACE_COPY = DEFAULT_TYPEFACE;
    NORMAL_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;
    CENTER_ALIGNMENT = Layout.Alignment.ALIGN_CENTER;
  }

  /**
   * Starts as the shared immutable empty list; ButtonBuilder3.addBackgroundState swaps in a new
   * list on the first add, and onCreateLayout builds a background only when the list holds items.
   */
  @Comparable(type = 5)
  @Prop(resType = ResType.NONE, varArg = "backgroundState")
  public List backgroundStates = Collections.EMPTY_LIST;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ColorStateList textColorStateList;

  @Comparable(type = 3)
  @Prop(resType = ResType.DIMEN_SIZE)
  public int drawablePadding;

  @Comparable(type = 13)
  @Prop(resType = ResType.DRAWABLE)
  public Drawable drawable;

  @Comparable(type = 10)
  @Prop(resType = ResType.NONE)
  public Component iconComponent;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public ImageView.ScaleType scaleType;

  /**
   * The value 0xfffffff acts as a no-color marker: the spanless text path leaves the color unset,
   * and the drawable stays untinted when no color state list is given.
   */
  @Comparable(type = 3)
  @Prop(resType = ResType.COLOR)
  public int defaultTextColor = 0xfffffff;

  /**
   * Used only for the drawable tint, where it overrides defaultTextColor; both text layouts always
   * receive defaultTextColor.
   */
  @Comparable(type = 13)
  @Prop(resType = ResType.COLOR)
  public Integer textColor;

  /**
   * A negative value means unset; 0 or more sets both the width and the height of the drawable
   * image to this many pixels.
   */
  @Comparable(type = 3)
  @Prop(resType = ResType.DIMEN_SIZE)
  public int cornerRadius = -1;

  @Comparable(type = 16)
  @Prop(resType = ResType.STRING)
  public CharSequence secondaryText;

  /**
   * Applied only to the secondary text layout; the main text is always built with one line.
   */
  @Prop(resType = ResType.NONE)
  @Comparable(type = 3)
  public int maxLines = 1;

  @Comparable(type = 16)
  @Prop(resType = ResType.STRING)
  public CharSequence text;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Layout.Alignment primaryAlignment = CENTER_ALIGNMENT;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Typeface primaryTypeface = DEFAULT_TYPEFACE_COPY;

  /**
   * Zero falls back to textSize; the chosen size is applied to the main text.
   */
  @Prop(resType = ResType.DIMEN_TEXT)
  @Comparable(type = 3)
  public int secondaryTextSize;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Layout.Alignment secondaryAlignment = NORMAL_ALIGNMENT;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public SingletonHolderB textSpan;

  /**
   * Applied to the secondary text, and also to the main text when secondaryTextSize is 0.
   */
  @Comparable(type = 3)
  @Prop(resType = ResType.DIMEN_TEXT)
  public int textSize;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public Typeface secondaryTypeface = DEFAULT_TYPEFACE;

  public ButtonComponent9() {
    super("Button");
  }

  /**
   * Assigns the builder's component and context fields directly after construction, so every prop
   * the builder writes lands in this fresh instance.
   */
  public static ButtonBuilder3 createBuilder(ComponentContext2 componentContext) {
    ButtonComponent9 component = new ButtonComponent9();
    ButtonBuilder3 builder = new ButtonBuilder3(component, componentContext, 0);
    builder.component = component;
    builder.context = componentContext;
    return builder;
  }

  /**
   * Returns null for null or empty text. With a non-null textSpan, the layout grows and shrinks
   * with its row and always gets textColor. Otherwise it only shrinks, does not clip to bounds,
   * and leaves the color unset when textColor is the 0xfffffff marker. A textColorStateList takes
   * precedence over textColor in both paths. Single-line mode is on exactly when maxLines2 is 1.
   * For example, 1 gives one ellipsized line, while 3 allows three wrapped lines before the
   * ellipsis.
   */
  public static final ViewState4 buildTextLayout(ColorStateList textColorStateList, Typeface primaryTypeface, Layout.Alignment alignment, ComponentContext2 componentContext, SingletonHolderB textSpan, CharSequence charSequence, int textSize2, int maxLines2, int textColor) {
    ItemSourceE buildLayout;
    if (textSpan != null) {
      if (charSequence == null) {
        return null;
      }
      // Empty text with a span falls through to the second path, which returns null for it.
      if (charSequence.length() != 0)
      {
        buildLayout = ViewState4.create(componentContext, 0);
        buildLayout.includeFontPadding(false);
        buildLayout.text(charSequence);
        buildLayout.textSizePx(textSize2);
        buildLayout.textComponent.isSingleLine = maxLines2 == 1;
        buildLayout.maxLines(maxLines2);
        buildLayout.typeface(primaryTypeface);
        buildLayout.alignment(alignment);
        buildLayout.ellipsize(TextUtils.TruncateAt.END);
        buildLayout.flexGrow(1);
        buildLayout.flexShrink(1);

        if (null != textColorStateList)
        {
          buildLayout.textComponent.textColorStateList = textColorStateList;
        } else {
          buildLayout.textColor(textColor);
        }
        buildLayout.prepare();
        buildLayout.flexShrink(1);

        return buildLayout.build();
      }
    }
    if (charSequence == null) return null;
    if (charSequence.length() == 0) return null;
    buildLayout = ViewState4.create(componentContext, 0);
    buildLayout.includeFontPadding(false);
    buildLayout.text(charSequence);
    buildLayout.textSizePx(textSize2);
    buildLayout.textComponent.isSingleLine = maxLines2 == 1;
    buildLayout.maxLines(maxLines2);
    buildLayout.typeface(primaryTypeface);
    buildLayout.alignment(alignment);
    buildLayout.ellipsize(TextUtils.TruncateAt.END);
    buildLayout.clipToBounds(false);

    if (null != textColorStateList) {
      buildLayout.textComponent.textColorStateList = textColorStateList;
    } else if (textColor != 0xfffffff) {
      buildLayout.textColor(textColor);
    }

    buildLayout.prepare();
    buildLayout.flexShrink(1);

    return buildLayout.build();
  }

  @Override
  public Component onCreateLayout(ComponentContext2 componentContext) {
    // Every prop is copied into a local once, so the rest of the method reads one stable snapshot.
    Drawable d = drawable;
    Component icon = iconComponent;
    CharSequence secondary = secondaryText;
    CharSequence text2 = text;
    int maxLines2 = maxLines;
    int defaultTextColor2 = defaultTextColor;
    Integer textColor2 = textColor;
    ColorStateList textColorStateList2 = textColorStateList;
    int cornerRadius2 = cornerRadius;
    Layout.Alignment secondaryAlignment2 = secondaryAlignment;
    Layout.Alignment primaryAlignment2 = primaryAlignment;
    int primaryTextSize = textSize;
    int secondaryTextSize2 = secondaryTextSize;
    Typeface secondaryTypeface2 = secondaryTypeface;
    Typeface primaryTypeface2 = primaryTypeface;
    int drawablePadding2 = drawablePadding;
    ImageView.ScaleType scaleType2 = scaleType;
    List backgroundStates2 = backgroundStates;

    // Rejects a null context, null alignments or a null primary typeface before any work starts.
    Preconditions2.checkParameter(componentContext, 0);
    Preconditions2.checkParameter(secondaryAlignment2, 11);
    Preconditions2.checkParameter(primaryAlignment2, 12);
    Preconditions2.checkParameter(primaryTypeface2, 16);
    StateListDrawable destination;

    // Each state item adds itself to a single StateListDrawable; with no items the background
    // stays null.
    if (null != backgroundStates2 && !backgroundStates2.isEmpty()) {
      destination = new StateListDrawable();
      int n = backgroundStates2.size();
      for (int index = 0; index < n; index++) {
        ((BackgroundStateItem) backgroundStates2.get(index)).addTo(destination);
      }
    } else {
      destination = null;
    }

    // The first layout takes secondaryText with the secondary typeface and alignment, textSize and
    // the maxLines prop.
    Component layout = buildTextLayout(textColorStateList2, secondaryTypeface2, secondaryAlignment2, componentContext, textSpan, secondary, primaryTextSize, maxLines2, defaultTextColor2);

    int secondaryTextSize3 = secondaryTextSize2;
    if (secondaryTextSize2 == 0) {
      secondaryTextSize3 = primaryTextSize;
    }

    // The second layout takes text with the primary typeface and alignment, the fallback size and
    // a fixed single line.
    ViewState4 viewStateTextLayout = buildTextLayout(textColorStateList2, primaryTypeface2, primaryAlignment2, componentContext, textSpan, text2, secondaryTextSize3, 1, defaultTextColor2);

    Component component = null;

    // True when either text produced a layout; it decides whether the image gets drawablePadding
    // as spacing.
    boolean hasText = false;
    if (null != layout)
      hasText = true;
    else {
      if (null != viewStateTextLayout)
        hasText = true;
    }

    // A drawable takes precedence; iconComponent is used only when drawable is null.
    if (d != null) {
      Drawable drawable2;
      // The tint color is textColor when set, else defaultTextColor; for example, a null textColor
      // with defaultTextColor 0xff000000 tints black.
      int color = defaultTextColor2;
      if (textColor2 != null) {
        color = textColor2.intValue();
      }
      int margin = hasText ? drawablePadding2 : 0;

      // A color state list tints a mutated copy built from the drawable's constant state, so the
      // caller's drawable and others sharing that state keep their tint; without a constant state,
      // the original drawable is tinted in place.
      if (null != textColorStateList2) {
        Drawable.ConstantState constantState = d.getConstantState();

        if (null != constantState)
          drawable2 = constantState.newDrawable(componentContext.getResources()).mutate();
        else
          drawable2 = d;
        drawable2.setTintList(textColorStateList2);
      } else if (color != 0xfffffff) {
        drawable2 = BadgeIconProvider.tint(componentContext.getResources(), d, color);
      } else {
        drawable2 = d;
      }

      Modifier bound = ButtonHelper.withDefaults(BoundsReader.createBounds(Modifier.Companion, null, null, 0.0F, null));
      // Example: cornerRadius 24 yields a 24 by 24 image, while the default -1 leaves the size
      // from the defaults.
      if (cornerRadius2 >= 0) {
        // tags the raw pixel value as a dimension
        long size = cornerRadius2 | 0x7ff9000000000000L;
        bound = ModifierFactory2.height(ModifierFactory2.width(bound, size), size);
      }

      // The padding goes into a single margin slot of applyMargins, and only when some text exists
      // and drawablePadding is nonzero.
      if (margin != 0) {
        bound = ModifierFactory2.applyMargins(bound, null, null, null, null, null, new Dimension2(margin | 0x7ff9000000000000L), null, null, null);
      }

      // A null scaleType falls back to FIT_CENTER.
      ImageView.ScaleType objectScaleType = scaleType2 == null ? ImageView.ScaleType.FIT_CENTER : scaleType2;
      CenterCropDrawable centerCropDrawable = new CenterCropDrawable(drawable2, objectScaleType, bound, true);
      component = centerCropDrawable;

    } else if (icon != null) {
      // The icon is wrapped in a row, so drawablePadding can become its end margin when text
      // follows.
      ItemSourceD rowBuilder = RowBuilderFactory.create(componentContext);

      rowBuilder.setChild(icon);
      if (hasText) {
        rowBuilder.setMargin(BorderPosition.END, drawablePadding2);
      }
      component = rowBuilder.build();
    }

    // The content description joins secondaryText and then text, skipping any that are null or
    // empty.
    StringBuilder description = new StringBuilder();
    if (null != secondary) {
      if (secondary.length() != 0) {
        AccessibilityUtil.appendDescription(secondary, description, true);
      }
    }
    if (null != text2) {
      if (text2.length() != 0) {
        AccessibilityUtil.appendDescription(text2, description, true);
      }
    }

    Modifier empty = Modifier.Companion;
    // The key handler serves both as the binder's callback and as its only binder key.
    ClickKeyHandler keyHandler = new ClickKeyHandler();
    Object[] binderKeys = new Object[]{keyHandler};
    BinderOptions options = new BinderOptions(2);
    KeyListenerBinder2 binder = new KeyListenerBinder2(keyHandler);

    ViewBinderC viewBinder = BinderFactory.create(
            binder,
            binderKeys,
            options);

    AccessibilityPropertyValue accessibilityPropertyValue = new AccessibilityPropertyValue(MountBinderType.VIEW_MOUNT_BINDER, viewBinder);
    Modifier modifier = empty.withElement(accessibilityPropertyValue);
    Modifier accessModifier = empty.then(modifier);
    Modifier bounds = BoundsReader.createBounds(empty, null, null, 0.0F, null);
    Modifier drawableModifier = ButtonHelper.withBackground(destination, bounds);
    // Icon-only means a drawable with no secondaryText; an iconComponent does not count. It
    // selects a resource string as the role name instead of android.widget.Button.
    boolean iconOnly = d != null && (secondary == null || secondary.length() == 0);
    String roleName = iconOnly ? StringResources.getString(51) : "android.widget.Button";
    Modifier contentDescriptionModifier = BoundsWrapper.contentDescription(drawableModifier, roleName);
    Modifier borderModifiers = ButtonHelper.withContent(contentDescriptionModifier, true);
    Modifier insetModifier = ButtonHelper.withInsets(borderModifiers, true);
    Modifier borderModifier = BoundsWrapper.withBorder(insetModifier, description.toString());
    // The chain applies the background, role name, content, insets and description, then appends
    // the key-handler accessibility element, and finally applies the style.
    Modifier finalizedModifier = ButtonHelper.withStyle(borderModifier.then(accessModifier));

    NoteEventSink node = new NoteEventSink();
    // Reached only when neither a drawable nor an icon exists, so component stays null, and that
    // null is still added.
    if (null != component) {
    } else {
      component = icon;
    }
    node.addComponent(component);

    // When main text exists, the secondary layout (if any) and a row holding the main text with
    // spacing 2 go into a centered section that replaces layout; otherwise layout stays the
    // secondary text, possibly null.
    if (null != viewStateTextLayout) {
      Modifier borderModifierAlt = ButtonHelper.withDefaults(empty);

      ArrayList menuItems = CollectionUtils2.newArrayList();

      if (null != layout)
        menuItems.add(layout);

      ItemSourceD rowBuilderAlt = RowBuilderFactory.create(componentContext);
      rowBuilderAlt.setChild(viewStateTextLayout);
      rowBuilderAlt.setSpacing(2.0F);
      menuItems.add(rowBuilderAlt.build());
      List sections2 = menuItems;

      Section section = new Section(borderModifierAlt, null, null, null, Alignment3.CENTER, null, null, null, sections2, false);
      layout = section;
    }

    node.addComponent(layout);

    // Children stay in insertion order: the image first, then the text block.
    return new ColumnComponent(
            finalizedModifier,
            null,
            null,
            null,
            Alignment3.FLEX_START,
            Alignment3.CENTER,
            Alignment2.CENTER,
            null,
            null,
            node.components,
            false);
  }

  /**
   * Returns every prop in one fixed order; slot 3 always holds an empty list and slot 11 is always
   * null.
   */
  @Override
  public final Object[] getProps() {
    return new Object[] {
            this.backgroundStates, this.defaultTextColor, this.textColorStateList, CollectionUtils2.emptyList(), this.drawablePadding,
            this.iconComponent, this.drawable, this.textColor, this.cornerRadius, this.maxLines, this.scaleType, null,
            this.text, this.primaryAlignment, this.secondaryTextSize, this.primaryTypeface, this.secondaryText,
            this.secondaryAlignment, this.textSpan, this.textSize, this.secondaryTypeface
    };
  }

  /**
   * The copy receives its own shallow copy of iconComponent, or null, rather than the original
   * child instance.
   */
  @Override
  public Component makeShallowCopy() {
    ButtonComponent9 button = (ButtonComponent9) super.makeShallowCopy();
    Component icon = button.iconComponent;
    button.iconComponent = icon != null ? icon.makeShallowCopy() : null;
    return button;
  }

}
