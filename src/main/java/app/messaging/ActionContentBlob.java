/*
 * Serializable bottom-sheet payload: a height fraction, a content type and value, and an extras
 * map, printed by toString with snake_case labels.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.payments.p2m.messenger.plugins.payment.ctahandler.informationalmessagebottomsheet.P2mInformationalMessageBottomSheetXmaHandler$ActionContentBlob$Companion;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class ActionContentBlob extends DataClassSuper {
    public static final P2mInformationalMessageBottomSheetXmaHandler$ActionContentBlob$Companion Companion = new P2mInformationalMessageBottomSheetXmaHandler$ActionContentBlob$Companion(0);
    /**
     * Four slots, one per property in declaration order. Only the fourth, extras, carries an
     * entry; the others are null.
     */
    public static final LazyValue[] serializers = {null, null, null, SerializerFactory.create(IntConstants.VALUE_A, 19)};
    public float bottomSheetPctHeight;
    public String contentType;
    public String contentValue;
    public Map extras;

    @Override
    public String toString() {
        float f = this.bottomSheetPctHeight;
        String str = this.contentType;
        String str2 = this.contentValue;
        Map map = this.extras;
        StringBuilder newBuilderWithFloat = AnimationHelper.builderWithFloat("ActionContentBlob(bottom_sheet_pct_height=", f);
        newBuilderWithFloat.append(", content_type=");
        newBuilderWithFloat.append(str);
        // The separators before the content value and the extras are fetched from string tables,
        // and the map is appended last through TraceUtils.appendWrapped.
        newBuilderWithFloat.append(StringTable8.getConstant(249));
        newBuilderWithFloat.append(str2);
        return TraceUtils.appendWrapped(map, StringLookupB.lookupString(432), newBuilderWithFloat);
    }

    /**
     * Leaves every field at its Java default: height 0, strings and map null.
     */
    public ActionContentBlob() {
        super(0);
    }
}
