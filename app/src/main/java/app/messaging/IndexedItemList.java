package app.messaging;

import java.util.List;

/**
 * Reads fields of entries addressed by an int index. It offers typed getters for int, Integer,
 * long, Long, String and boolean values, presence checks through hasFieldN and hasIndex, a count
 * and the whole list. The members up to hasIndex are abstract. Those after it are defaults that
 * return null for String and boxed types, 0 for int and long, and false for boolean, so an
 * implementer overrides only the ones it supports. Only the boxed getters can report a missing
 * value as null.
 */
public interface IndexedItemList {
    /**
     * Raw List with no element type, so casts are up to the caller; the interface does not say
     * whether it matches getCount.
     */
    List getAll();

    /**
     * Returns an AdaptedItem for the index. What an out-of-range index yields is left to the
     * implementer, as for every index-taking member here.
     */
    AdaptedItem getAdaptedItemAt(int index);

    /**
     * Declared apart from hasIndex and getAll; the interface itself keeps no link among the three.
     */
    int getCount();

    /**
     * Primitive int, so it has no way to report absence, unlike the boxed getIntegerAt,
     * getIntegerAtAlt and getIntegerAtBeta that follow.
     */
    int getIntAt(int index);

    Integer getIntegerAt(int index);

    Integer getIntegerAtAlt(int index);

    Integer getIntegerAtBeta(int index);

    /**
     * The thirteen getIntFieldN members, numbered 1 to 13, are listed in string order, so 10 to 13
     * sit between 1 and 2.
     */
    int getIntField1(int index);

    int getIntField10(int index);

    int getIntField11(int index);

    int getIntField12(int index);

    int getIntField13(int index);

    int getIntField2(int index);

    int getIntField3(int index);

    int getIntField4(int index);

    int getIntField5(int index);

    int getIntField6(int index);

    int getIntField7(int index);

    int getIntField8(int index);

    int getIntField9(int index);

    /**
     * The fourteen boxed getIntegerFieldN members, numbered 1 to 14, follow the same string order;
     * these can return null where getIntFieldN cannot.
     */
    Integer getIntegerField1(int index);

    Integer getIntegerField10(int index);

    Integer getIntegerField11(int index);

    Integer getIntegerField12(int index);

    Integer getIntegerField13(int index);

    Integer getIntegerField14(int index);

    Integer getIntegerField2(int index);

    Integer getIntegerField3(int index);

    Integer getIntegerField4(int index);

    Integer getIntegerField5(int index);

    Integer getIntegerField6(int index);

    Integer getIntegerField7(int index);

    Integer getIntegerField8(int index);

    Integer getIntegerField9(int index);

    /**
     * Boxed, as are most getLongFieldN members; numbers 5, 11 and 13 return primitive long instead
     * and cannot be null.
     */
    Long getLongAt(int index);

    Long getLongField1(int index);

    Long getLongField10(int index);

    long getLongField11(int index);

    Long getLongField12(int index);

    long getLongField13(int index);

    Long getLongField2(int index);

    Long getLongField3(int index);

    Long getLongField4(int index);

    long getLongField5(int index);

    Long getLongField6(int index);

    Long getLongField7(int index);

    Long getLongField8(int index);

    Long getLongField9(int index);

    /**
     * getStringAt and its Alt, Beta, Gamma and Delta forms are five separate index-based String
     * getters.
     */
    String getStringAt(int index);

    String getStringAtAlt(int index);

    String getStringAtBeta(int index);

    String getStringAtGamma(int index);

    String getStringAtDelta(int index);

    /**
     * The twenty-four getStringFieldN members, numbered 1 to 24, are again in string order; any of
     * them can return null, since String is a reference type.
     */
    String getStringField1(int index);

    String getStringField10(int index);

    String getStringField11(int index);

    String getStringField12(int index);

    String getStringField13(int index);

    String getStringField14(int index);

    String getStringField15(int index);

    String getStringField16(int index);

    String getStringField17(int index);

    String getStringField18(int index);

    String getStringField19(int index);

    String getStringField2(int index);

    String getStringField20(int index);

    String getStringField21(int index);

    String getStringField22(int index);

    String getStringField23(int index);

    String getStringField24(int index);

    String getStringField3(int index);

    String getStringField4(int index);

    String getStringField5(int index);

    String getStringField6(int index);

    String getStringField7(int index);

    String getStringField8(int index);

    String getStringField9(int index);

    /**
     * Nine hasFieldN checks, numbered 1 to 9, each return a primitive boolean for an index.
     */
    boolean hasField1(int index);

    boolean hasField2(int index);

    boolean hasField3(int index);

    boolean hasField4(int index);

    boolean hasField5(int index);

    boolean hasField6(int index);

    boolean hasField7(int index);

    boolean hasField8(int index);

    boolean hasField9(int index);

    /**
     * Takes the same index as the getters; the interface does not make any getter consult it.
     */
    boolean hasIndex(int index);

    /**
     * Every member from here on has a default body, so implementers override only the ones they
     * back.
     */
    default String getString85(int i) {
        return null;
    }

    /**
     * The thirteen int defaults return 0, which cannot be told apart from a stored zero;
     * getNullableInteger94 and the other Integer defaults return null instead.
     */
    default int getInteger98(int i) {
        return 0;
    }

    default Integer getNullableInteger94(int i) {
        return null;
    }

    default String getString116(int i) {
        return null;
    }

    default String getString115(int i) {
        return null;
    }

    default String getString20(int i) {
        return null;
    }

    default Integer getNullableInteger21(int i) {
        return null;
    }

    default Integer getNullableInteger12(int i) {
        return null;
    }

    /**
     * The Long defaults return null, so a caller can tell a missing value from 0.
     */
    default Long getNullableLong35(int i) {
        return null;
    }

    default Long getNullableLong110(int i) {
        return null;
    }

    default String getString96(int i) {
        return null;
    }

    default String getString95(int i) {
        return null;
    }

    default String getString15(int i) {
        return null;
    }

    default String getString16(int i) {
        return null;
    }

    default String getString17(int i) {
        return null;
    }

    default String getString18(int i) {
        return null;
    }

    default int getInteger83(int i) {
        return 0;
    }

    default int getInteger82(int i) {
        return 0;
    }

    default Integer getNullableInteger30(int i) {
        return null;
    }

    default int getInteger31(int i) {
        return 0;
    }

    default int getInteger32(int i) {
        return 0;
    }

    default Long getNullableLong28(int i) {
        return null;
    }

    default String getRequiredString19(int i) {
        return null;
    }

    default int getInteger86(int i) {
        return 0;
    }

    default int getInteger81(int i) {
        return 0;
    }

    default int getInteger84(int i) {
        return 0;
    }

    default int getInteger22(int i) {
        return 0;
    }

    default Integer getNullableInteger29(int i) {
        return null;
    }

    default String getString34(int i) {
        return null;
    }

    default Long getNullableLong97(int i) {
        return null;
    }

    default String getString119(int i) {
        return null;
    }

    default int getInteger93(int i) {
        return 0;
    }

    /**
     * One of three primitive long defaults, with getLong68 and getLong74; the literal 0 widens to
     * 0L.
     */
    default long getLong77(int i) {
        return 0;
    }

    default String getString40(int i) {
        return null;
    }

    default Long getNullableLong41(int i) {
        return null;
    }

    default Integer getNullableInteger42(int i) {
        return null;
    }

    default Long getNullableLong45(int i) {
        return null;
    }

    default Integer getNullableInteger46(int i) {
        return null;
    }

    default Integer getNullableInteger47(int i) {
        return null;
    }

    default String getString48(int i) {
        return null;
    }

    default String getString49(int i) {
        return null;
    }

    default String getString50(int i) {
        return null;
    }

    default String getString52(int i) {
        return null;
    }

    default int getInteger53(int i) {
        return 0;
    }

    default String getString54(int i) {
        return null;
    }

    default Long getNullableLong55(int i) {
        return null;
    }

    default String getString57(int i) {
        return null;
    }

    default Integer getNullableInteger58(int i) {
        return null;
    }

    default Integer getNullableInteger59(int i) {
        return null;
    }

    default Integer getNullableInteger60(int i) {
        return null;
    }

    default Long getNullableLong61(int i) {
        return null;
    }

    default Integer getNullableInteger62(int i) {
        return null;
    }

    default int getInteger56(int i) {
        return 0;
    }

    default Long getNullableLong78(int i) {
        return null;
    }

    default int getInteger66(int i) {
        return 0;
    }

    default long getLong68(int i) {
        return 0;
    }

    default Long getNullableLong69(int i) {
        return null;
    }

    default String getString80(int i) {
        return null;
    }

    default Integer getNullableInteger89(int i) {
        return null;
    }

    default String getString70(int i) {
        return null;
    }

    default long getLong74(int i) {
        return 0;
    }

    default String getString113(int i) {
        return null;
    }

    default String getString114(int i) {
        return null;
    }

    default Integer getNullableInteger26(int i) {
        return null;
    }

    /**
     * The nine getBooleanN defaults that follow all return false, so false is also what an
     * unsupported field reports.
     */
    default boolean getBoolean13(int i) {
        return false;
    }

    default boolean getBoolean0(int i) {
        return false;
    }

    default boolean getBoolean117(int i) {
        return false;
    }

    default boolean getBoolean65(int i) {
        return false;
    }

    default boolean getBoolean23(int i) {
        return false;
    }

    default boolean getBoolean64(int i) {
        return false;
    }

    default boolean getBoolean118(int i) {
        return false;
    }

    default boolean getBoolean14(int i) {
        return false;
    }

    default boolean getBoolean24(int i) {
        return false;
    }
}
