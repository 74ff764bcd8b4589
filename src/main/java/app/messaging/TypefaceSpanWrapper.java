/*
 * Resolves the font family and weight that a TypefaceSpan applies. It prefers the span's Typeface
 * object, resolved through TypefaceRegistry, and otherwise looks up the family name in
 * TypefaceRegistry.families. fontRegistry is only tested for null, and when it is null both
 * getters give up with a null value and the flag set. getFontWeight also applies the span to a
 * copy of the layout paint, so it sees the typeface and fake-bold setting that are actually drawn.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import java.util.Map;

public final class TypefaceSpanWrapper extends SpanWrapper {
    public Context context;
    public Layout layout;
    public TypefaceSpan span;
    public TextAppearanceTypefaceResolver fontRegistry;

    @Override
    public ResolvedValue getFontFamily() {
        TypefaceSpan typefaceSpan = this.span;
        Typeface typeface = typefaceSpan.getTypeface();
        String familyName;
        // Without an attached Typeface the family string is the key; a name missing from the map
        // yields a null name with the flag false, unlike the weight path, which sets the flag.
        if (typeface != null && this.fontRegistry != null) {
            familyName = TypefaceRegistry.resolveFamilyName(this.context, typeface);
        } else {
            String family = typefaceSpan.getFamily();
            if (family == null || this.fontRegistry == null) {
                return new ResolvedValue(null, true);
            }
            Map families = TypefaceRegistry.families;
            ProtocolUtil.checkMapKey(families, family);
            FontFamilyInfo info = (FontFamilyInfo) families.get(family);
            familyName = info == null ? null : info.name;
        }
        return new ResolvedValue(familyName, false);
    }

    @Override
    public ResolvedValue getFontWeight() {
        Layout textLayout = this.layout;
        if (textLayout == null) {
            return new ResolvedValue(null, false);
        }
        // A copy of the layout paint is used so applying the span leaves the layout's paint
        // untouched.
        TextPaint textPaint = new TextPaint();
        textPaint.set(textLayout.getPaint());
        TypefaceSpan typefaceSpan = this.span;
        typefaceSpan.updateDrawState(textPaint);
        Typeface typeface = textPaint.getTypeface();
        boolean fakeBoldText = textPaint.isFakeBoldText();
        // Falls back to the span's own Typeface when applying it left the paint with none.
        if (typeface == null) {
            typeface = typefaceSpan.getTypeface();
        }
        Number weight;
        if (typeface != null && this.fontRegistry != null) {
            weight = TypefaceRegistry.resolveWeight(this.context, typeface);
        } else {
            String family = typefaceSpan.getFamily();
            // Here a missing family, a missing map entry or an entry without a weight each return
            // null with the flag set.
            if (family == null || this.fontRegistry == null) {
                return new ResolvedValue(null, true);
            }
            Map families = TypefaceRegistry.families;
            ProtocolUtil.checkMapKey(families, family);
            FontFamilyInfo info = (FontFamilyInfo) families.get(family);
            if (info == null) {
                return new ResolvedValue(null, true);
            }
            weight = info.weight;
            if (weight == null) {
                return new ResolvedValue(null, true);
            }
        }
        // Fake bold text is reported as at least bold.
        if ((weight == null || weight.intValue() < 700) && fakeBoldText) {
            // e.g. 400 becomes 700, and a null weight from resolveWeight also becomes 700; 900 is
            // left as is.
            weight = Integer.valueOf(700);
        }
        return new ResolvedValue(weight, false);
    }

    public TypefaceSpanWrapper(Object target) {
        super(target);
    }
}
