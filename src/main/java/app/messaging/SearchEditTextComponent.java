/*
 * Mount component that renders a SearchEditText. Props come from a builder or from styled
 * attributes in applyAttributes. They are copied onto a throwaway view for measuring in
 * onBoundsDefined, and onto the mounted view in onBind. Per-instance state keeps the stored text
 * and an AtomicReference to the bound view: onBind fills the reference and onUnbind clears it.
 * handleTrigger uses that reference to clear or replace the text from outside, then records the
 * new text in state through an async update, which the next bind shows whenever the text prop is
 * empty. onMount and onUnmount attach and detach the text watcher as a pair.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.ui.search.SearchEditText;
import com.facebook.widget.text.BetterEditTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SearchEditTextComponent extends BaseComponent2 {

    /**
     * Cached because values() returns a new array on every call; applyAttributes indexes these
     * arrays with raw attribute integers.
     */
    public static final Layout.Alignment[] ALIGNMENTS = Layout.Alignment.values();
    public static final TextUtils.TruncateAt[] TRUNCATE_AT_VALUES = TextUtils.TruncateAt.values();
    public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    public static final int DEFAULT_TYPEFACE_STYLE = DEFAULT_TYPEFACE.getStyle();
    public static final Typeface typeface = DEFAULT_TYPEFACE;
    public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;

    @Comparable(type = 16)
    @Prop(resType = ResType.STRING)
    public CharSequence text;

    @Comparable(type = 16)
    @Prop(resType = ResType.STRING)
    public CharSequence hint;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public TextUtils.TruncateAt ellipsize;

    /**
     * Passed as the multiplier to setLineSpacing with zero extra spacing, so 1.0 leaves the font's
     * line height unchanged.
     */
    @Comparable(type = 0)
    @Prop(resType = ResType.FLOAT)
    public float lineSpacingMultiplier = 1.0f;

    /**
     * The defaults are the int extremes, so an unset prop puts no bound on the line count; a
     * styled attribute may replace them.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.INT)
    public int minLines = Integer.MIN_VALUE;

    @Comparable(type = 3)
    @Prop(resType = ResType.INT)
    public int maxLines = Integer.MAX_VALUE;

    @Comparable(type = 0)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public float shadowRadius;

    @Comparable(type = 0)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public float shadowDx;

    @Comparable(type = 0)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public float shadowDy;

    @Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int shadowColor = Color.GRAY;

    @Comparable(type = 3)
    @Prop(resType = ResType.BOOL)
    public boolean singleLine;

    @Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int textColor = Color.BLACK;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ColorStateList textColorStateList;

    @Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int hintColor = Color.LTGRAY;

    @Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int linkTextColor = Color.BLACK;

    @Comparable(type = 3)
    @Prop(resType = ResType.COLOR)
    public int highlightColor;

    /**
     * Passed to setTextSize, which treats the number as scaled pixels.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int textSize = 13;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int typefaceStyle = DEFAULT_TYPEFACE_STYLE;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Typeface textTypeface = typeface;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Layout.Alignment alignment = DEFAULT_ALIGNMENT;

    // START | CENTER_VERTICAL
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int gravity = 8388627;

    @Comparable(type = 13)
    @Prop(resType = ResType.DRAWABLE)
    public Drawable drawable;

    /**
     * Applied after the typeface and before gravity; applyAttributes may override it, reading the
     * attribute with 1 as its fallback.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int inputType = InputType.TYPE_CLASS_TEXT;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean focusOnMount;

    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean disableSearchFlag;

    /**
     * Set on the view and also handed to the EditorActionListener built in configureEditText.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int imeOptions = EditorInfo.IME_ACTION_DONE;

    @Comparable(type = 12)
    @Prop(resType = ResType.NONE)
    public EventHandler6 editorActionHandler;

    /**
     * Copied onto the view's editFlag field by configureEditText.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean editFlag = true;

    /**
     * Receives the empty-string event when the clear trigger runs; isEquivalentProps does not
     * compare it.
     */
    public EventHandler6 textUpdateHandler;

    public Invoker textTrigger;

    /**
     * Always bound in registerTriggers, while textTrigger is bound only when set.
     */
    public Invoker bindTrigger;

    public SearchEditTextComponent() {
        super("SearchEditText");
    }

    /**
     * Entry point for callers: wraps a fresh component with default props, together with the build
     * context, in a TriggerBoundContainer; the component and context fields are assigned again
     * after construction.
     */
    public static TriggerBoundContainer create(ComponentBuildContext c) {
        SearchEditTextComponent component = new SearchEditTextComponent();
        TriggerBoundContainer container = new TriggerBoundContainer(component, c, 0);
        container.component = component;
        container.context = c;
        return container;
    }

    /**
     * Requests an update only when the hint or the text differs, using equals and treating two
     * nulls as equal. For example, hint "a" to "a" and text null to null returns false, so a
     * change limited to other props, such as a color, does not force an update here.
     */
    @Override
    public boolean shouldUpdate(Component2 previous, StateHolderBase previousState, Component2 next, StateHolderBase nextState) {
        SearchEditTextComponent prevComp = (SearchEditTextComponent) previous;
        SearchEditTextComponent nextComp = (SearchEditTextComponent) next;
        CharSequence prevHint = prevComp == null ? null : prevComp.hint;
        CharSequence nextHint = nextComp == null ? null : nextComp.hint;
        CharSequence prevText = prevComp == null ? null : prevComp.text;
        CharSequence nextText = nextComp == null ? null : nextComp.text;

        boolean sameHint = nextHint == prevHint || (nextHint != null && nextHint.equals(prevHint));
        boolean sameText = nextText == prevText || (nextText != null && nextText.equals(prevText));

        return !(sameHint && sameText);
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new SearchEditText(context);
    }

    /**
     * Fills props from the style bound to the context. Each attribute found in the TypedArray goes
     * into a nullable local, and after the loop only non-null locals overwrite fields, so props
     * absent from the style keep their values. Hint, text color, hint color, drawable and the IME
     * props are never read here.
     */
    @Override
    public void applyAttributes(ComponentBuildContext c) {
        TypedArray a = c.obtainStyledAttributes(0, StyleableArrays.SEARCH_EDIT_TEXT);
        Integer minLines = null;
        Integer maxLines = null;
        Boolean singleLine = null;
        Integer linkTextColor = null;
        Integer highlightColor = null;
        Layout.Alignment textAlign = null;
        Integer shadowColor = null;
        Float shadowDx = null;
        Float shadowDy = null;
        Float shadowRadius = null;
        ColorStateList textColorStateList = null;
        Integer textSize = null;
        Integer typefaceStyle = null;
        Integer gravity = null;
        Integer inputType = null;
        TextUtils.TruncateAt ellipsize = null;
        Float lineSpacingMultiplier = null;
        CharSequence text = null;

        // Only the indices the style actually defines are visited, through getIndexCount and
        // getIndex; an index with no branch below is ignored.
        for (int i = 0; i < a.getIndexCount(); i++) {
            int arrayIndex = a.getIndex(i);
            if (arrayIndex == 9) {
                text = a.getString(arrayIndex);
            } else if (arrayIndex == 2) {
                textColorStateList = ColorStateListLoader.load(c.androidContext, a, arrayIndex);
            } else if (arrayIndex == 0) {
                textSize = a.getDimensionPixelSize(arrayIndex, 0);
            } else if (arrayIndex == 5) {
                // Zero means no truncation and leaves ellipsize null; a positive value n picks
                // TRUNCATE_AT_VALUES[n - 1], so 1 gives START and 3 gives END.
                int tap = a.getInteger(arrayIndex, 0);
                if (tap > 0) {
                    ellipsize = TRUNCATE_AT_VALUES[tap - 1];
                }
            } else if (arrayIndex == 25) {
                // The raw integer is used directly as an ordinal, so 0 gives ALIGN_NORMAL; a value
                // outside the enum range throws ArrayIndexOutOfBoundsException.
                textAlign = ALIGNMENTS[a.getInteger(arrayIndex, 0)];
            } else if (arrayIndex == 11) {
                minLines = CallbackNotificationFallback.readInt(a, arrayIndex, -1);
            } else if (arrayIndex == 10) {
                maxLines = CallbackNotificationFallback.readInt(a, arrayIndex, -1);
            } else if (arrayIndex == 14) {
                singleLine = a.getBoolean(arrayIndex, false);
            } else if (arrayIndex == 4) {
                linkTextColor = CallbackNotificationFallback.readColor(a, arrayIndex, 0);
            } else if (arrayIndex == 3) {
                highlightColor = CallbackNotificationFallback.readColor(a, arrayIndex, 0);
            } else if (arrayIndex == 1) {
                typefaceStyle = CallbackNotificationFallback.readInt(a, arrayIndex, 0);
            } else if (arrayIndex == 21) {
                lineSpacingMultiplier = CallbackNotificationFallback.readFloat(a, arrayIndex);
            } else if (arrayIndex == 17) {
                shadowDx = CallbackNotificationFallback.readFloat(a, arrayIndex);
            } else if (arrayIndex == 18) {
                shadowDy = CallbackNotificationFallback.readFloat(a, arrayIndex);
            } else if (arrayIndex == 19) {
                shadowRadius = CallbackNotificationFallback.readFloat(a, arrayIndex);
            } else if (arrayIndex == 16) {
                shadowColor = CallbackNotificationFallback.readColor(a, arrayIndex, 0);
            } else if (arrayIndex == 6) {
                gravity = CallbackNotificationFallback.readInt(a, arrayIndex, 0);
            } else if (arrayIndex == 22) {
                inputType = CallbackNotificationFallback.readInt(a, arrayIndex, 1);
            }
        }

        // Recycled once every value has been copied out; the TypedArray must not be read after
        // this point.
        a.recycle();

        if (ellipsize != null) {
            this.ellipsize = ellipsize;
        }
        if (lineSpacingMultiplier != null) {
            this.lineSpacingMultiplier = lineSpacingMultiplier.floatValue();
        }
        if (minLines != null) {
            this.minLines = minLines.intValue();
        }
        if (maxLines != null) {
            this.maxLines = maxLines.intValue();
        }
        if (singleLine != null) {
            this.singleLine = singleLine.booleanValue();
        }
        if (text != null) {
            this.text = text;
        }
        if (textColorStateList != null) {
            this.textColorStateList = textColorStateList;
        }
        if (linkTextColor != null) {
            this.linkTextColor = linkTextColor.intValue();
        }
        if (highlightColor != null) {
            this.highlightColor = highlightColor.intValue();
        }
        if (textSize != null) {
            this.textSize = textSize.intValue();
        }
        if (textAlign != null) {
            this.alignment = textAlign;
        }
        if (typefaceStyle != null) {
            this.typefaceStyle = typefaceStyle.intValue();
        }
        if (shadowRadius != null) {
            this.shadowRadius = shadowRadius.floatValue();
        }
        if (shadowDx != null) {
            this.shadowDx = shadowDx.floatValue();
        }
        if (shadowDy != null) {
            this.shadowDy = shadowDy.floatValue();
        }
        if (shadowColor != null) {
            this.shadowColor = shadowColor.intValue();
        }
        if (gravity != null) {
            this.gravity = gravity.intValue();
        }
        if (inputType != null) {
            this.inputType = inputType.intValue();
        }
    }

    /**
     * Measures by building a separate SearchEditText, configured with the same steps as onBind,
     * and handing it with the size specs to CallModelFactory.measure. This view is never mounted,
     * and storedText is the only state it reads.
     */
    @Override
    public void onBoundsDefined(ComponentBuildContext c, ComponentLayoutInfo layout, InterStageProps interStageProps, MeasuredSize size, int widthSpec, int heightSpec) {
        SearchEditTextState state = (SearchEditTextState) UiFactory.getRenderState(c);

        CharSequence text = this.text;
        CharSequence hint = this.hint;
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        int shadowColor = this.shadowColor;
        boolean singleLine = this.singleLine;
        int textColor = this.textColor;
        ColorStateList textColorStateList = this.textColorStateList;
        int hintColor = this.hintColor;
        int linkTextColor = this.linkTextColor;
        int highlightColor = this.highlightColor;
        int textSize = this.textSize;
        float lineSpacingMultiplier = this.lineSpacingMultiplier;
        int typefaceStyle = this.typefaceStyle;
        Typeface textTypeface = this.textTypeface;
        Layout.Alignment alignment = this.alignment;
        int gravity = this.gravity;
        Drawable drawable = this.drawable;
        int inputType = this.inputType;
        boolean focusOnMount = this.focusOnMount;
        boolean disableSearchFlag = this.disableSearchFlag;
        int imeOptions = this.imeOptions;
        EventHandler6 handler = this.editorActionHandler;
        boolean editFlag = this.editFlag;

        CharSequence storedText = state.storedText;
        Context context = c.androidContext;

        SearchEditText searchEditText = new SearchEditText(context);
        // An empty or null text prop falls back to the stored text: text "" with storedText "cat"
        // shows "cat", while text "dog" shows "dog" whatever is stored.
        CharSequence displayText = (text == null || text.length() == 0) ? storedText : text;
        searchEditText.setText(displayText);
        searchEditText.setHint(hint);
        searchEditText.setEllipsize(ellipsize);
        searchEditText.setMinLines(minLines);
        searchEditText.setMaxLines(maxLines);
        searchEditText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        searchEditText.setSingleLine(singleLine);
        searchEditText.setLinkTextColor(linkTextColor);
        searchEditText.setHighlightColor(highlightColor);
        searchEditText.setTextSize(textSize);
        searchEditText.setLineSpacing(0.0f, lineSpacingMultiplier);
        searchEditText.setTypeface(textTypeface, typefaceStyle);
        searchEditText.setInputType(inputType);
        searchEditText.setGravity(gravity);
        // Runs after setSingleLine(singleLine), so its no-argument setSingleLine call leaves the
        // view single-line whatever that prop says.
        configureEditText(handler, searchEditText, imeOptions, editFlag);

        FocusHelper.isEnabled(c.getConfig());
        // Any compound drawables are cleared; the icon goes into the iconDrawable field instead.
        searchEditText.setCompoundDrawables(null, null, null, null);
        searchEditText.setCompoundDrawablePadding(0);

        if (drawable != null) {
            // When the drawable exposes a constant state, a new mutated copy is used, so changes
            // made for this view do not touch the shared prop instance; otherwise the prop
            // drawable itself is assigned.
            Drawable dr = drawable.getConstantState() != null
                    ? drawable.getConstantState().newDrawable().mutate()
                    : drawable;
            ((BetterEditTextView) searchEditText).iconDrawable = dr;
        }

        // This block also runs on the throwaway measuring view, so focus is requested on it as
        // well.
        if (focusOnMount) {
            searchEditText.requestFocus();
        }

        // disableSearchFlag only dismisses the keyboard; imeOptions and inputType stay as set
        // above.
        if (disableSearchFlag) {
            SearchEditText.dismissKeyboard(searchEditText, false);
        }

        // Padding and text color are applied first. applyPaddingAndTextColor returns true on both
        // branches, so applyHintAndAlignment always receives 1 as startIndex.
        applyHintAndAlignment(searchEditText, alignment, hintColor, applyPaddingAndTextColor(textColorStateList, searchEditText, c, textColor) ? 1 : 0);

        searchEditText.setBackgroundColor(-1);

        CallModelFactory.measure(searchEditText, size, widthSpec, heightSpec);
    }

    /**
     * Sets the hint color, then maps the alignment through the switch map and compares the result
     * with startIndex. A match sets TEXT_START. Index 3 sets 4 through the fall-through into case
     * 2, and index 2 sets 3. Any other index leaves the view's text alignment as it was.
     */
    public static void applyHintAndAlignment(TextView view, Enum<?> alignment, int hintColor, int startIndex) {
        view.setHintTextColor(hintColor);
        int alignmentIndex = LayoutAlignmentSwitchMapB.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
        if (alignmentIndex != startIndex) {
            // 3 is TEXT_ALIGNMENT_TEXT_END, 4 is TEXT_ALIGNMENT_CENTER
            int textAlignment = 3;
            // textAlignment starts at 3 so case 2 uses it unchanged, while case 3 overwrites it
            // with 4 and then falls into the same setTextAlignment call.
            switch (alignmentIndex) {
                case 3:
                    textAlignment = 4;
                    // fallthrough
                case 2:
                    view.setTextAlignment(textAlignment);
                    break;
                default:
                    break;
            }
            return;
        }
        // TEXT_ALIGNMENT_TEXT_START
        view.setTextAlignment(2);
    }

    /**
     * Shared by onBoundsDefined and onBind, so the measured view and the mounted view get the same
     * IME options, single-line mode, editFlag and editor action listener.
     */
    public static void configureEditText(EventHandler6 handler, SearchEditText searchEditText, int imeOptions, boolean editFlag) {
        searchEditText.setImeOptions(imeOptions);
        searchEditText.setSingleLine();
        searchEditText.editFlag = editFlag;
        searchEditText.setOnEditorActionListener(new EditorActionListener(handler, searchEditText, imeOptions));

        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before the
        // length filter is appended; existing filters stay in front.
        List<InputFilter> filters = Arrays.asList(searchEditText.getFilters());
        ArrayList<InputFilter> filterList = new ArrayList<>(filters);
        // Every filter in the array runs, so a shorter LengthFilter already present still limits
        // the text despite this Integer.MAX_VALUE one.
        filterList.add(new InputFilter.LengthFilter(Integer.MAX_VALUE));
        searchEditText.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
    }

    /**
     * Sets 12dp padding on the left, right and bottom and 10dp on top, converted from dip to
     * pixels and truncated to int; at density 2.0 that is 24 and 20 pixels. A non-null color state
     * list wins over defaultColor, and the result is true either way.
     */
    public static boolean applyPaddingAndTextColor(ColorStateList colorStateList, TextView view, ComponentBuildContext c, int defaultColor) {
        Resources res = c.getResources();
        int padding12 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, res.getDisplayMetrics());
        int padding10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, res.getDisplayMetrics());
        view.setPadding(padding12, padding10, padding12, padding12);

        if (colorStateList != null) {
            view.setTextColor(colorStateList);
            return true;
        } else {
            view.setTextColor(defaultColor);
            return true;
        }
    }

    @Override
    public StateHolderBase createStateContainer() {
        return new SearchEditTextState(0);
    }

    /**
     * Every new instance starts with empty stored text and an empty view reference; onBind fills
     * the reference and handleTrigger reads it.
     */
    @Override
    public void createInitialState(ComponentBuildContext c, StateHolderBase container) {
        SearchEditTextState state = (SearchEditTextState) container;
        AtomicReference viewRef = new AtomicReference(null);
        state.storedText = "";
        state.viewRef = viewRef;
    }

    @Override
    public boolean hasState() {
        return true;
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    @Override
    public MountType getMountType() {
        return MountType.VIEW;
    }

    @Override
    public boolean implementsShouldUpdate() {
        return true;
    }

    /**
     * Compares every prop except textUpdateHandler and the two triggers. Objects are compared with
     * equals and matching null checks, the editor handler with isEquivalentTo, and floats with
     * Float.compare, so NaN equals NaN but 0.0 differs from -0.0. The remaining fields use ==.
     * Returns false at the first difference.
     */
    @Override
    public boolean isEquivalentProps(Component2 other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        SearchEditTextComponent that = (SearchEditTextComponent) other;

        Drawable drawable = this.drawable;
        Drawable otherDrawable = that.drawable;
        if (drawable != null) {
            if (!drawable.equals(otherDrawable)) {
                return false;
            }
        } else if (otherDrawable != null) {
            return false;
        }

        EventHandler6 handler = this.editorActionHandler;
        EventHandler6 otherHandler = that.editorActionHandler;
        if (handler != null) {
            if (!handler.isEquivalentTo(otherHandler)) {
                return false;
            }
        } else if (otherHandler != null) {
            return false;
        }

        TextUtils.TruncateAt ellipsize = this.ellipsize;
        TextUtils.TruncateAt otherEllipsize = that.ellipsize;
        if (ellipsize != null) {
            if (!ellipsize.equals(otherEllipsize)) {
                return false;
            }
        } else if (otherEllipsize != null) {
            return false;
        }

        if (Float.compare(0.0f, 0.0f) != 0 || gravity != that.gravity || highlightColor != that.highlightColor) {
            return false;
        }
        if (!ObjectComparer.areEqual(hint, that.hint)) {
            return false;
        }
        if (hintColor != that.hintColor) {
            return false;
        }

        if (Float.compare(lineSpacingMultiplier, that.lineSpacingMultiplier) != 0) {
            return false;
        }

        if (imeOptions != that.imeOptions || inputType != that.inputType) {
            return false;
        }
        if (singleLine != that.singleLine || linkTextColor != that.linkTextColor || maxLines != that.maxLines || minLines != that.minLines) {
            return false;
        }

        if (focusOnMount != that.focusOnMount || disableSearchFlag != that.disableSearchFlag || editFlag != that.editFlag) {
            return false;
        }

        if (shadowColor != that.shadowColor || Float.compare(shadowDx, that.shadowDx) != 0 || Float.compare(shadowDy, that.shadowDy) != 0 || Float.compare(shadowRadius, that.shadowRadius) != 0) {
            return false;
        }

        if (!ObjectComparer.areEqual(text, that.text)) {
            return false;
        }
        Layout.Alignment alignment = this.alignment;
        Layout.Alignment otherAlignment = that.alignment;
        if (alignment != null) {
            if (!alignment.equals(otherAlignment)) {
                return false;
            }
        } else if (otherAlignment != null) {
            return false;
        }

        if (textColor != that.textColor) {
            return false;
        }
        ColorStateList colorStateList = this.textColorStateList;
        ColorStateList otherColorStateList = that.textColorStateList;
        if (colorStateList != null) {
            if (!colorStateList.equals(otherColorStateList)) {
                return false;
            }
        } else if (otherColorStateList != null) {
            return false;
        }

        if (textSize != that.textSize || typefaceStyle != that.typefaceStyle) {
            return false;
        }
        // Typeface is checked last, so once all other props match, its comparison is the method's
        // result.
        Typeface typeface = this.textTypeface;
        Typeface otherTypeface = that.textTypeface;
        if (typeface != null) {
            return typeface.equals(otherTypeface);
        }
        return otherTypeface == null;
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    /**
     * Applies every prop to the mounted view and publishes the view in viewRef. The sequence
     * mirrors onBoundsDefined, so the mounted view matches what was measured, minus the measure
     * call.
     */
    @Override
    public void onBind(ComponentBuildContext c, InterStageProps interStageProps, Object mountedContent) {
        SearchEditTextState state = (SearchEditTextState) UiFactory.getRenderState(c);
        SearchEditText searchEditText = (SearchEditText) mountedContent;

        CharSequence text = this.text;
        CharSequence hint = this.hint;
        TextUtils.TruncateAt ellipsize = this.ellipsize;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        float shadowRadius = this.shadowRadius;
        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;
        int shadowColor = this.shadowColor;
        boolean singleLine = this.singleLine;
        int textColor = this.textColor;
        ColorStateList textColorStateList = this.textColorStateList;
        int hintColor = this.hintColor;
        int linkTextColor = this.linkTextColor;
        int highlightColor = this.highlightColor;
        int textSize = this.textSize;
        float lineSpacingMultiplier = this.lineSpacingMultiplier;
        int typefaceStyle = this.typefaceStyle;
        Typeface textTypeface = this.textTypeface;
        Layout.Alignment alignment = this.alignment;
        int gravity = this.gravity;
        Drawable drawable = this.drawable;
        int inputType = this.inputType;
        boolean focusOnMount = this.focusOnMount;
        boolean disableSearchFlag = this.disableSearchFlag;
        int imeOptions = this.imeOptions;
        EventHandler6 handler = this.editorActionHandler;
        boolean editFlag = this.editFlag;

        AtomicReference viewRef = state.viewRef;
        CharSequence storedText = state.storedText;

        // Set before the props are applied, so handleTrigger can reach this view for as long as it
        // stays bound; onUnbind clears it.
        viewRef.set(searchEditText);

        // Same fallback as onBoundsDefined; updateStoredText keeps storedText in step after each
        // trigger.
        CharSequence displayText = (text == null || text.length() == 0) ? storedText : text;
        searchEditText.setText(displayText);
        searchEditText.setHint(hint);
        searchEditText.setEllipsize(ellipsize);
        searchEditText.setMinLines(minLines);
        searchEditText.setMaxLines(maxLines);
        searchEditText.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        searchEditText.setSingleLine(singleLine);
        searchEditText.setLinkTextColor(linkTextColor);
        searchEditText.setHighlightColor(highlightColor);
        searchEditText.setTextSize(textSize);
        searchEditText.setLineSpacing(0.0f, lineSpacingMultiplier);
        searchEditText.setTypeface(textTypeface, typefaceStyle);
        searchEditText.setInputType(inputType);
        searchEditText.setGravity(gravity);
        configureEditText(handler, searchEditText, imeOptions, editFlag);

        FocusHelper.isEnabled(c.getConfig());
        searchEditText.setCompoundDrawables(null, null, null, null);
        searchEditText.setCompoundDrawablePadding(0);

        // Same copy rule as in onBoundsDefined, so this view gets its own mutable icon.
        if (drawable != null) {
            Drawable dr = drawable.getConstantState() != null
                    ? drawable.getConstantState().newDrawable().mutate()
                    : drawable;
            ((BetterEditTextView) searchEditText).iconDrawable = dr;
        }

        if (focusOnMount) {
            searchEditText.requestFocus();
        }

        if (disableSearchFlag) {
            SearchEditText.dismissKeyboard(searchEditText, false);
        }

        applyHintAndAlignment(searchEditText, alignment, hintColor, applyPaddingAndTextColor(textColorStateList, searchEditText, c, textColor) ? 1 : 0);

        searchEditText.setBackgroundColor(-1);
    }

    /**
     * Sets the plain textColor and assigns the prop drawable as is, without copying, then wires
     * the text change path.
     */
    @Override
    public void onMount(ComponentBuildContext c, InterStageProps interStageProps, Object mountedContent) {
        BetterEditTextView editText = (BetterEditTextView) mountedContent;
        int textColor = this.textColor;
        Drawable drawable = this.drawable;

        editText.setTextColor(textColor);
        if (drawable != null) {
            editText.iconDrawable = drawable;
        }

        // When focus handling is off in the config, the view's input helper is removed.
        if (!FocusHelper.isEnabled(c.getConfig())) {
            editText.setInputHelper(null);
        }

        TextChangeWatcherFactory watcherFactory = new TextChangeWatcherFactory(c);
        // A TextWatcherAdapter is added only when the view has none, so mounting twice does not
        // register two watchers.
        if (editText.textWatcher == null) {
            editText.textWatcher = new TextWatcherAdapter(editText);
            editText.addTextChangedListener(editText.textWatcher);
            editText.ignoreTextChanges = false;
        }
        // Replaced on every mount by a new TextChangeWatcherFactory bound to this context.
        editText.textChangeListener = watcherFactory;
    }

    /**
     * Undoes onMount: the watcher is removed and its field cleared, so the next onMount adds a
     * fresh one, and the change listener is dropped.
     */
    @Override
    public void onUnmount(ComponentBuildContext c, InterStageProps interStageProps, Object mountedContent) {
        BetterEditTextView editText = (BetterEditTextView) mountedContent;
        TextWatcherAdapter watcherAdapter = editText.textWatcher;
        if (watcherAdapter != null) {
            editText.removeTextChangedListener(watcherAdapter);
            editText.textWatcher = null;
        }
        editText.textChangeListener = null;
    }

    /**
     * After this, viewRef holds null, so triggers that arrive while the component is unbound leave
     * the view untouched.
     */
    @Override
    public void onUnbind(ComponentBuildContext c, InterStageProps interStageProps, Object mountedContent) {
        SearchEditTextState state = (SearchEditTextState) UiFactory.getRenderState(c);
        state.viewRef.set(null);
    }

    /**
     * Dispatches on the trigger id and always returns null. The first case clears the field and
     * the second replaces its text; both find the view through viewRef and skip the view when
     * nothing is bound.
     */
    @Override
    public Object handleTrigger(Invoker trigger, Object result, Object[] args) {
        switch (trigger.id) {
            case -1508228149:
                ComponentBuildContext c = trigger.context;
                SearchEditTextState state = (SearchEditTextState) UiFactory.getRenderState(c);
                AtomicReference viewRef = state.viewRef;
                CoroutineUtils.ensureInitialized();

                SearchEditTextComponent component = (SearchEditTextComponent) c.scopedComponent;
                // textUpdateHandler is read from the context's scoped component, not from this
                // instance; with no scoped component, no event is sent.
                EventHandler6 handler = component == null ? null : component.textUpdateHandler;

                // The handler hears of the cleared text even when no view is bound, because this
                // dispatch comes before the view check.
                if (handler != null) {
                    MutableStringHolder holder = new MutableStringHolder(0);
                    holder.value = "";
                    handler.dispatchEvent(holder);
                }

                // View text and stored text are cleared together, so the next bind, which falls
                // back to storedText when the text prop is empty, does not bring the old text
                // back.
                TextView textView = (TextView) viewRef.get();
                if (textView != null) {
                    textView.setText("");
                    updateStoredText(c, "");
                }
                break;

            case 270236861:
                // The payload arrives in result, not in args, as a StringBoolHolder carrying the
                // new text and a flag.
                StringBoolHolder update = (StringBoolHolder) result;
                ComponentBuildContext ctx = trigger.context;
                String newText = update.text;
                boolean isSearching = update.flag;
                SearchEditTextState editState = (SearchEditTextState) UiFactory.getRenderState(ctx);
                SearchEditText editText = (SearchEditText) editState.viewRef.get();
                if (editText != null) {
                    editText.setText(newText);
                    // Spannable text is stored as a plain String through toString, so state keeps
                    // no spans; other text is stored as given.
                    updateStoredText(ctx, (Object) newText instanceof Spannable ? newText.toString() : newText);
                    // A false flag focuses the field and shows the keyboard; a true flag dismisses
                    // the keyboard.
                    if (!isSearching) {
                        editText.requestFocus();
                        editText.showKeyboard();
                    } else {
                        SearchEditText.dismissKeyboard(editText, false);
                    }
                }
                break;
        }
        return null;
    }

    /**
     * Queues an asynchronous state update carrying the new text. When the context has no scoped
     * component, the call does nothing and storedText keeps its old value.
     */
    public static void updateStoredText(ComponentBuildContext c, CharSequence newText) {
        if (c.scopedComponent != null) {
            c.updateStateAsync(CallbackNotificationFallback.newTextStateUpdate(newText), SearchEditTextComponent.class, "updateState:SearchEditText.updateStoredTextValue");
        }
    }

    /**
     * bindTrigger is always registered, while textTrigger is registered only when it is set.
     */
    @Override
    public void registerTriggers(ComponentBuildContext c, LayoutState3 layoutState) {
        UiHelpers.bindAndDispatch(c, this.bindTrigger, this, layoutState);
        if (this.textTrigger != null) {
            ViewHelpers3.bindItemAndDispatch(c, this.textTrigger, this, layoutState);
        }
    }
}
