/*
 * Stand-in for the maker's UI component framework (not available): the text builder under the
 * name some screens give it, with the props that only they set (typeface, line height, shadow,
 * font padding, pixel sizes, text appended to the text). It builds the same ToggleFactory text.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.Layout;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public class TextBuilder extends ButtonAccessibilityBuilder {
    /** The session the text is shown for. */
    public FbUserSession session;

    public TextBuilder(ComponentContext2 context) {
        super(context);
    }

    public TextBuilder setSession(FbUserSession session) {
        this.session = session;
        return this;
    }

    /** Adds the text at the end of the text given so far. */
    public TextBuilder append(String more) {
        CharSequence text = component.text;
        setText(text == null ? more : new SpannableStringBuilder(text).append(more));
        return this;
    }

    public TextBuilder numberOfLines(int lines) {
        setMaxLines(lines);
        return this;
    }

    public TextBuilder ellipsize(TextUtils.TruncateAt ellipsize) {
        setEllipsize(ellipsize);
        return this;
    }

    public TextBuilder shrinkToFit() {
        setAutoSize(true);
        return this;
    }

    public TextBuilder textSize(float sp) {
        setTextSize(sp);
        return this;
    }

    public TextBuilder setSize(float sp) { return textSize(sp); }

    public TextBuilder textSizePx(int px) {
        setTextSize(px / context.resources.getDisplayMetrics().scaledDensity);
        return this;
    }

    public TextBuilder textSizeRes(int dimenRes) { return textSizePx(context.resources.getDimensionPixelSize(dimenRes)); }

    public TextBuilder textColor(int color) {
        setTextColor(color);
        return this;
    }

    public TextBuilder typeface(Typeface typeface) {
        component.typeface = typeface;
        return this;
    }

    public TextBuilder includeFontPadding(boolean include) {
        component.includeFontPadding = include;
        return this;
    }

    /** No padding above and below the text for the font's ascent and descent. */
    public TextBuilder trimPadding() { return includeFontPadding(false); }

    public TextBuilder lineHeight(float px) {
        component.lineHeightPx = px;
        return this;
    }

    public TextBuilder shadowRadius(float px) {
        component.shadowRadius = px;
        return this;
    }

    /** A soft shadow under the text. */
    public TextBuilder textShadow() { return shadowRadius(4f); }

    public TextBuilder clipText(boolean clip) {
        component.clipText = clip;
        return this;
    }

    public TextBuilder clipText() { return clipText(true); }
    public TextBuilder clipToBounds() { return clipText(true); }
    public TextBuilder maxWidthPx(float px) {
        component.maxWidthPx = px;
        return this;
    }

    public TextBuilder setEmphasized() {
        setBold();
        return this;
    }

    public TextBuilder setBodyStyle() {
        bodyStyle();
        return this;
    }

    public TextBuilder applyBodyTextStyle() { return setBodyStyle(); }
    public TextBuilder applyTitleTextStyle() {
        titleStyle();
        return this;
    }
    public TextBuilder setSecondaryStyle() {
        secondaryColor();
        return this;
    }

    public TextBuilder alignStart() {
        setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
        return this;
    }

    public TextBuilder alignEnd() {
        setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        return this;
    }

    public TextBuilder centered() {
        setCentered();
        return this;
    }

    public TextBuilder textAlignCenter() { return centered(); }
    public TextBuilder applyTitleAlignment() { return alignStart(); }
    public TextBuilder applyBodyAlignment() { return alignStart(); }

    public TextBuilder centerVertically() {
        component.verticalAlignment = VerticalAlignment.CENTER;
        return this;
    }

    public TextBuilder centerHorizontally() {
        setAlignSelf(Alignment3.CENTER);
        return this;
    }

    public TextBuilder widthPercent(float percent) {
        addStyle(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, percent));
        return this;
    }

    /** Takes the free width of its row. */
    public TextBuilder fillRemaining() {
        setWeight(1f);
        return this;
    }

    public TextBuilder flexShrink(float shrink) {
        setFlexShrink(shrink);
        return this;
    }

    public TextBuilder noFlexShrink() { return flexShrink(0f); }
    public TextBuilder marginStartDp(float dips) {
        marginStartDip(dips);
        return this;
    }

    public TextBuilder setEdgeSpacing(BorderPosition edges, float dips) {
        setPadding(edges, dips);
        return this;
    }

    public TextBuilder paddingAllPx(float px) {
        addStyle(StyleItem.size(StyleItem.Kind.PADDING_ALL, ComponentContext2.px(px)));
        return this;
    }

    public TextBuilder heightPx(float px) {
        addStyle(StyleItem.size(StyleItem.Kind.HEIGHT, ComponentContext2.px(px)));
        return this;
    }

    public TextBuilder clickListener(View.OnClickListener listener) {
        addStyle(StyleItem.object(StyleItem.Kind.CLICK, listener));
        return this;
    }

    public TextBuilder clickable() {
        setClickable(true);
        return this;
    }

    public TextBuilder enabled() {
        setEnabled(true);
        return this;
    }

    /** A check mark state read by accessibility services. */
    public TextBuilder setChecked(boolean checked) {
        addStyle(StyleItem.object(StyleItem.Kind.ACCESSIBILITY_ROLE, checked ? "android.widget.CheckedTextView" : "android.widget.TextView"));
        return this;
    }

    public TextBuilder setKey(String key) {
        component.setKey(key);
        return this;
    }

    public TextBuilder setAccessible(boolean accessible) {
        addStyle(StyleItem.value(StyleItem.Kind.IMPORTANT_FOR_ACCESSIBILITY,
                accessible ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO));
        return this;
    }

    public TextBuilder accessible(Boolean accessible) { return setAccessible(accessible == null || accessible); }
    public TextBuilder markImportant() { return setAccessible(true); }
}
