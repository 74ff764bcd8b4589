/*
 * Holds four color strings and serializes them through a ProtocolBase. write checks no field: each
 * non-null color is written in id order, and an instance with all four colors null still produces
 * an empty struct. equals and hashCode use the same four fields.
 */
package app.messaging;

import java.io.Serializable;

public final class ThemeColors2 implements ThriftStruct, Serializable, Cloneable {
    /**
     * bottomColor takes id 1 explicitly. topColor's header comes from newRequiredHeader, yet write
     * itself never rejects a null topColor and just omits it.
     */
    public static final FieldHeader BOTTOM_COLOR_DESC = ResultWrapper.createFieldHeader("bottomColor", (byte) 11, (short) 1);

    public static final FieldHeader TOP_COLOR_DESC = ProtocolUtil.newRequiredHeader("topColor", (byte) 11);

    public static final FieldHeader CAPTION_FONT_COLOR_DESC = ProtocolUtil.newOptionalHeader("captionFontColor", (byte) 11);

    public static final FieldHeader DOMINANT_COLOR_DESC = ProtocolUtil.newTrailingHeader("dominantColor", (byte) 11);

    /**
     * Colors are plain strings here; no format is parsed or checked before writing.
     */
    public String bottomColor;

    public String captionFontColor;

    public String dominantColor;

    public String topColor;

    @Override
    public String toIndentedString(int indentLevel, boolean includeNullFields) {
        return StructHelper.describeIndented(this, indentLevel, includeNullFields);
    }

    @Override
    public void write(ProtocolBase protocol) {
        // With only topColor set, the output is struct begin, the topColor header and string, the
        // stop marker and struct end.
        protocol.writeStructBegin();
        if (this.bottomColor != null) {
            protocol.writeFieldBegin(BOTTOM_COLOR_DESC);
            protocol.writeString(this.bottomColor);
        }
        if (this.topColor != null) {
            protocol.writeFieldBegin(TOP_COLOR_DESC);
            protocol.writeString(this.topColor);
        }
        if (this.captionFontColor != null) {
            protocol.writeFieldBegin(CAPTION_FONT_COLOR_DESC);
            protocol.writeString(this.captionFontColor);
        }
        if (this.dominantColor != null) {
            protocol.writeFieldBegin(DOMINANT_COLOR_DESC);
            protocol.writeString(this.dominantColor);
        }
        // The stop marker ends the field list, so it must follow the last field and come before
        // writeStructEnd.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeColors2)) {
            return false;
        }
        ThemeColors2 other = (ThemeColors2) obj;
        // Each color pair is compared with both sides' set flags, in the same order the fields are
        // written.
        return StructHelper.fieldEquals(
                this.bottomColor, other.bottomColor, CollectionFactory.isFieldSet(this.bottomColor), CollectionFactory.isFieldSet(other.bottomColor)) &&
                StructHelper.fieldEquals(this.topColor, other.topColor, CollectionFactory.isFieldSet(this.topColor), CollectionFactory.isFieldSet(other.topColor)) &&
                StructHelper.fieldEquals(
                        this.captionFontColor,
                        other.captionFontColor,
                        CollectionFactory.isFieldSet(this.captionFontColor),
                        CollectionFactory.isFieldSet(other.captionFontColor)) &&
                StructHelper.fieldEquals(
                        this.dominantColor,
                        other.dominantColor,
                        CollectionFactory.isFieldSet(this.dominantColor),
                        CollectionFactory.isFieldSet(other.dominantColor));
    }

    @Override
    public int hashCode() {
        return ProtocolUtil.hashAll(this.bottomColor, this.topColor, this.captionFontColor, this.dominantColor);
    }

    @Override
    public String toString() {
        return StructHelper.describe(this);
    }
}
