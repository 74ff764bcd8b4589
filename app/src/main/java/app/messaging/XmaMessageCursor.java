/*
 * A view that XmaMessageRowSet implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.List;

/**
 * Each getter reads one value for the int i it is given, and the number in its name tells the
 * getters apart; the getters are declared out of numeric order, so look one up by name, not by
 * position.
 */
public interface XmaMessageCursor {
    /**
     * Nothing here marks a String getter as non-null, so a caller that needs a value must check
     * for null itself.
     */
    String getStringColumn93(int i);

    String getStringColumn78(int i);

    /**
     * The one Double getter; like the other boxed getters it may return null, and assigning it to
     * a primitive double unboxes it and throws NullPointerException on null.
     */
    Double getNullableDoubleColumn36(int i);

    /**
     * Integer getters are boxed, so they can carry a missing value as null; compare them with
     * equals, not ==, since == compares Integer objects by identity outside the small cached
     * range.
     */
    Integer getNullableIntColumn45(int i);

    Integer getNullableIntColumn55(int i);

    Integer getNullableIntColumn65(int i);

    /**
     * getRequiredReaderString, like getRequiredInternalString, getRequiredRowString and the
     * getRequiredStringColumn pair, returns a plain String; the Required in the name is not
     * enforced by this interface.
     */
    String getRequiredReaderString(int i);

    /**
     * Primitive int getters such as this one, getIntColumn8, getIntColumn87 and getIntColumn225
     * cannot report a missing value as null.
     */
    int getIntColumn11(int i);

    String getStringColumn166(int i);

    /**
     * getLongColumn171 and getLongColumn4 are the primitive long getters; the others return a Long
     * that may be null.
     */
    long getLongColumn171(int i);

    int getIntColumn8(int i);

    String getStringColumn90(int i);

    /**
     * Widening a Long getter's result to a long unboxes it, so a null fails at that assignment
     * rather than at the read.
     */
    Long getNullableLongColumn88(int i);

    String getStringColumn89(int i);

    int getIntColumn87(int i);

    String getStringColumn213(int i);

    String getStringColumn211(int i);

    String getStringColumn215(int i);

    String getStringColumn214(int i);

    String getStringColumn212(int i);

    Long getNullableLongColumn216(int i);

    Long getNullableLongColumn147(int i);

    String getStringColumn146(int i);

    String getStringColumn201(int i);

    String getStringColumn207(int i);

    String getStringColumn205(int i);

    String getStringColumn206(int i);

    String getStringColumn142(int i);

    String getStringColumn144(int i);

    String getStringColumn145(int i);

    String getStringColumn143(int i);

    String getStringColumn223(int i);

    String getStringColumn221(int i);

    String getStringColumn193(int i);

    Long getNullableLongColumn229(int i);

    String getStringColumn196(int i);

    String getStringColumn172(int i);

    Long getNullableLongColumn148(int i);

    String getStringColumn54(int i);

    String getStringColumn50(int i);

    Integer getNullableIntColumn52(int i);

    Integer getNullableIntColumn48(int i);

    String getStringColumn49(int i);

    String getStringColumn51(int i);

    Long getNullableLongColumn53(int i);

    String getStringColumn46(int i);

    String getStringColumn47(int i);

    String getStringColumn64(int i);

    String getStringColumn60(int i);

    Integer getNullableIntColumn62(int i);

    Integer getNullableIntColumn58(int i);

    String getStringColumn59(int i);

    String getStringColumn61(int i);

    Long getNullableLongColumn63(int i);

    String getStringColumn56(int i);

    String getStringColumn57(int i);

    String getStringColumn74(int i);

    String getStringColumn70(int i);

    Integer getNullableIntColumn72(int i);

    Integer getNullableIntColumn68(int i);

    String getStringColumn69(int i);

    String getStringColumn71(int i);

    Long getNullableLongColumn73(int i);

    String getStringColumn66(int i);

    String getStringColumn67(int i);

    Integer getNullableIntColumn194(int i);

    Integer getNullableIntColumn37(int i);

    String getStringColumn23(int i);

    String getStringColumn101(int i);

    String getStringColumn100(int i);

    Integer getNullableIntColumn42(int i);

    String getStringColumn99(int i);

    Long getNullableLongColumn102(int i);

    String getStringColumn43(int i);

    String getStringColumn44(int i);

    String getStringColumn81(int i);

    /**
     * Boolean getters have three outcomes, TRUE, FALSE and null; a test like if (value) throws
     * NullPointerException on null, so use Boolean.TRUE.equals(value) to treat null as false.
     */
    Boolean getNullableBooleanColumn233(int i);

    Integer getNullableIntColumn163(int i);

    Integer getNullableIntColumn164(int i);

    String getStringColumn83(int i);

    Long getNullableLongColumn85(int i);

    String getStringColumn84(int i);

    String getStringColumn9(int i);

    Long getNullableLongColumn10(int i);

    String getStringColumn183(int i);

    String getStringColumn182(int i);

    Integer getNullableIntColumn181(int i);

    Integer getNullableIntColumn220(int i);

    String getStringColumn177(int i);

    String getStringColumn150(int i);

    Long getNullableLongColumn152(int i);

    String getStringColumn151(int i);

    Integer getNullableIntColumn222(int i);

    String getStringColumn154(int i);

    String getStringColumn153(int i);

    Integer getNullableIntColumn33(int i);

    int getIntColumn225(int i);

    Boolean getNullableBooleanColumn224(int i);

    Boolean getNullableBooleanColumn209(int i);

    Boolean getNullableBooleanColumn240(int i);

    Boolean getNullableBooleanColumn184(int i);

    String getStringColumn115(int i);

    String getStringColumn126(int i);

    String getStringColumn137(int i);

    String getStringColumn113(int i);

    String getStringColumn124(int i);

    String getStringColumn135(int i);

    String getStringColumn114(int i);

    String getStringColumn125(int i);

    String getStringColumn136(int i);

    String getStringColumn111(int i);

    String getStringColumn122(int i);

    String getStringColumn133(int i);

    Long getNullableLongColumn109(int i);

    Long getNullableLongColumn120(int i);

    Long getNullableLongColumn131(int i);

    String getStringColumn116(int i);

    String getStringColumn127(int i);

    String getStringColumn138(int i);

    String getStringColumn117(int i);

    String getStringColumn128(int i);

    String getStringColumn139(int i);

    String getStringColumn118(int i);

    String getStringColumn129(int i);

    String getStringColumn140(int i);

    Integer getNullableIntColumn112(int i);

    Integer getNullableIntColumn123(int i);

    Integer getNullableIntColumn134(int i);

    String getStringColumn110(int i);

    String getStringColumn121(int i);

    String getStringColumn132(int i);

    Long getNullableLongColumn119(int i);

    Long getNullableLongColumn130(int i);

    Long getNullableLongColumn141(int i);

    String getStringColumn105(int i);

    String getStringColumn104(int i);

    Long getNullableLongColumn103(int i);

    String getStringColumn203(int i);

    String getStringColumn108(int i);

    String getStringColumn204(int i);

    String getStringColumn38(int i);

    Integer getNullableIntColumn158(int i);

    Integer getNullableIntColumn157(int i);

    Integer getNullableIntColumn98(int i);

    Long getNullableLongColumn239(int i);

    String getRequiredInternalString(int i);

    String getStringColumn230(int i);

    String getStringColumn231(int i);

    String getStringColumn31(int i);

    String getStringColumn189(int i);

    String getStringColumn188(int i);

    String getStringColumn190(int i);

    String getStringColumn95(int i);

    String getStringColumn107(int i);

    Long getNullableLongColumn22(int i);

    Long getNullableLongColumn21(int i);

    Integer getNullableIntColumn228(int i);

    String getRequiredStringColumn174(int i);

    Long getNullableLongColumn20(int i);

    String getStringColumn16(int i);

    Long getNullableLongColumn18(int i);

    String getStringColumn17(int i);

    String getStringColumn19(int i);

    String getStringColumn167(int i);

    String getRequiredStringColumn173(int i);

    Integer getNullableIntColumn35(int i);

    Integer getNullableIntColumn155(int i);

    String getStringColumn241(int i);

    String getStringColumn24(int i);

    Long getNullableLongColumn26(int i);

    String getStringColumn25(int i);

    String getStringColumn97(int i);

    String getStringColumn27(int i);

    Integer getNullableIntColumn34(int i);

    /**
     * Besides plain columns the view hands out typed objects for the same i: this
     * AdminMessageItem, and further down an XmaContentRef and an AttachmentData.
     */
    AdminMessageItem getMessageMetadata(int i);

    String getStringColumn234(int i);

    Long getNullableLongColumn235(int i);

    String getStringColumn238(int i);

    String getStringColumn236(int i);

    Long getNullableLongColumn237(int i);

    Long getNullableLongColumn96(int i);

    Integer getNullableIntColumn202(int i);

    Integer getNullableIntColumn170(int i);

    Integer getNullableIntColumn169(int i);

    Boolean getNullableBooleanColumn168(int i);

    Boolean getNullableBooleanColumn149(int i);

    Boolean getNullableBooleanColumn161(int i);

    String getStringColumn106(int i);

    String getStringColumn82(int i);

    String getStringColumn232(int i);

    Integer getNullableIntColumn199(int i);

    String getStringColumn80(int i);

    Long getNullableLongColumn159(int i);

    String getRequiredRowString(int i);

    Long getNullableLongColumn219(int i);

    Long getNullableLongColumn217(int i);

    long getLongColumn4(int i);

    String getStringColumn79(int i);

    String getStringColumn186(int i);

    String getStringColumn185(int i);

    Integer getNullableIntColumn200(int i);

    String getStringColumn191(int i);

    Integer getNullableIntColumn32(int i);

    XmaContentRef getXmaContentRef(int i);

    Integer getNullableIntColumn39(int i);

    /**
     * getXma returns AttachmentData while getXmaContentRef above returns XmaContentRef; the two
     * are separate types and not interchangeable.
     */
    AttachmentData getXma(int i);

    Integer getNullableIntColumn227(int i);

    Integer getNullableIntColumn40(int i);

    Long getNullableLongColumn208(int i);

    Integer getNullableIntColumn41(int i);

    /**
     * The three primitive boolean getters, getBooleanColumn14, getBooleanColumn218 and
     * getBooleanColumn15, give no way to report a missing value.
     */
    boolean getBooleanColumn14(int i);

    boolean getBooleanColumn218(int i);

    boolean getBooleanColumn15(int i);

    /**
     * readAll takes no i and returns a raw List, so its elements come back as Object and each
     * needs a cast; what the elements are is left to the implementer.
     */
    List readAll();

    /**
     * Returns an int count from the implementer; nothing in this interface ties it to the range of
     * i that the getters accept.
     */
    int getCount();
}
