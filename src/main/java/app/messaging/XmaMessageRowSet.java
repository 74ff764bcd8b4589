/*
 * Reads rows of a CQLResultSet by position and column, either one value at a time through the
 * XmaMessageCursor getters or all at once through readAll, which copies every column of every row
 * into a new XmaMessageRow. Each getter passes its row index and a fixed column number to
 * resultSet, a field declared in AbstractCqlRow that receives the result set through the
 * constructor's super(set) call. Four row values are built as objects by the public adapter
 * fields, and the constructor leaves those fields null, so they must be assigned before getXma,
 * getXmaContentRef, getMessageMetadata or readAll runs. The required getters turn a null into a
 * thrown exception, and that exception ends readAll with no partial list. getCount and readAll
 * size the result the same way, through CoroutineUtils.getCount.
 */
package app.messaging;

import com.facebook.msys.cql.dataclasses.ReadOnlyMessageMetadataDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaContentRefDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaDataclassAdapter;
import com.facebook.msys.mci.CQLResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is final, and every accessor overrides XmaMessageCursor, so the column numbers in this
 * class are the only link between the cursor's methods and result set positions. Changing a number
 * changes what every caller of that method reads.
 */
public final class XmaMessageRowSet extends AbstractCqlRow implements XmaMessageCursor {
    /**
     * Builds the AdminMessageItem returned by getMessageMetadata and stored in each row's
     * messageMetadata. It is public and never set by the constructor, so it stays null until
     * something outside this class assigns it.
     */
    public ReadOnlyMessageMetadataDataclassAdapter messageMetadataAdapter;
    /**
     * Used only by getXmaContentRef, which readAll also calls. Like the other adapters, it must be
     * assigned before first use, or that call throws NullPointerException.
     */
    public XmaContentRefDataclassAdapter xmaContentRefAdapter;
    /**
     * Has the same adapter type as xmaAdapter but is kept separate. Only readAll uses it, inline,
     * because no getter wraps it, and its results go to secondaryXma.
     */
    public XmaDataclassAdapter secondaryXmaAdapter;
    /**
     * Backs getXma. Both this field and secondaryXmaAdapter yield AttachmentData, so swapping the
     * two assignments would silently exchange xma and secondaryXma in every row without any type
     * error.
     */
    public XmaDataclassAdapter xmaAdapter;

    /**
     * Every single-value getter takes the row position first and the column number second. readAll
     * only calls them with positions 0 to count minus 1, and among getters of the same type the
     * fixed column number is the only difference.
     */
    @Override
    public String getStringColumn93(int i) {
        return resultSet.getString(i, 93);
    }

    /**
     * Columns 78 through 84 are all read as strings, each by its own getter, and readAll calls
     * them in that order before nullable long 85.
     */
    @Override
    public String getStringColumn78(int i) {
        return resultSet.getString(i, 78);
    }

    /**
     * Double is boxed, so this getter, like each getNullable one, can hand callers null for an
     * absent value. The primitive int, long and boolean getters cannot express that in their
     * return type.
     */
    @Override
    public Double getNullableDoubleColumn36(int i) {
        return resultSet.getNullableDouble(i, 36);
    }

    /**
     * Integer columns 55 and 65 end the two repeating ten-column groups described at
     * getStringColumn54. Column 45, just before the first group, has the same type.
     */
    @Override
    public Integer getNullableIntColumn45(int i) {
        return resultSet.getNullableInteger(i, 45);
    }

    @Override
    public Integer getNullableIntColumn55(int i) {
        return resultSet.getNullableInteger(i, 55);
    }

    @Override
    public Integer getNullableIntColumn65(int i) {
        return resultSet.getNullableInteger(i, 65);
    }

    /**
     * Delegates the read to ResultSetReaders.readString with this row set and the position, then
     * refuses a null result. It throws whatever CollectionFactory.throwNullIllegalState returns,
     * and the throw keyword means that helper must yield a Throwable. A caller that gets a return
     * value can rely on it being non-null.
     */
    @Override
    public String getRequiredReaderString(int i) {
        String s = ResultSetReaders.readString(this, i);
        // readAll runs this check for every row, so a single null here makes the whole readAll
        // call fail rather than skip the row.
        if (s == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return s;
    }

    /**
     * Primitive int: this return type cannot carry a null from the result set, unlike the
     * getNullableInteger getters.
     */
    @Override
    public int getIntColumn11(int i) {
        return resultSet.getInteger(i, 11);
    }

    @Override
    public String getStringColumn166(int i) {
        return resultSet.getString(i, 166);
    }

    @Override
    public long getLongColumn171(int i) {
        return resultSet.getLong(i, 171);
    }

    @Override
    public int getIntColumn8(int i) {
        return resultSet.getInteger(i, 8);
    }

    @Override
    public String getStringColumn90(int i) {
        return resultSet.getString(i, 90);
    }

    /**
     * Column 88 is read through this getter, but readAll reads nearby columns 91 and 92 straight
     * from resultSet, since this class has no getter for them.
     */
    @Override
    public Long getNullableLongColumn88(int i) {
        return resultSet.getNullableLong(i, 88);
    }

    @Override
    public String getStringColumn89(int i) {
        return resultSet.getString(i, 89);
    }

    /**
     * Column 87 is a primitive int read between nullable long columns 86 and 88, so it is one of
     * the few columns here that cannot come back as null.
     */
    @Override
    public int getIntColumn87(int i) {
        return resultSet.getInteger(i, 87);
    }

    /**
     * Columns 211 to 215 are consecutive strings. readAll reads them right after messageMetadata
     * and follows them with nullable long 216.
     */
    @Override
    public String getStringColumn213(int i) {
        return resultSet.getString(i, 213);
    }

    @Override
    public String getStringColumn211(int i) {
        return resultSet.getString(i, 211);
    }

    @Override
    public String getStringColumn215(int i) {
        return resultSet.getString(i, 215);
    }

    @Override
    public String getStringColumn214(int i) {
        return resultSet.getString(i, 214);
    }

    @Override
    public String getStringColumn212(int i) {
        return resultSet.getString(i, 212);
    }

    @Override
    public Long getNullableLongColumn216(int i) {
        return resultSet.getNullableLong(i, 216);
    }

    @Override
    public Long getNullableLongColumn147(int i) {
        return resultSet.getNullableLong(i, 147);
    }

    @Override
    public String getStringColumn146(int i) {
        return resultSet.getString(i, 146);
    }

    @Override
    public String getStringColumn201(int i) {
        return resultSet.getString(i, 201);
    }

    /**
     * Strings 142 to 146 come right after the three eleven-column blocks that end at column 141.
     */
    @Override
    public String getStringColumn207(int i) {
        return resultSet.getString(i, 207);
    }

    @Override
    public String getStringColumn205(int i) {
        return resultSet.getString(i, 205);
    }

    @Override
    public String getStringColumn206(int i) {
        return resultSet.getString(i, 206);
    }

    @Override
    public String getStringColumn142(int i) {
        return resultSet.getString(i, 142);
    }

    @Override
    public String getStringColumn144(int i) {
        return resultSet.getString(i, 144);
    }

    @Override
    public String getStringColumn145(int i) {
        return resultSet.getString(i, 145);
    }

    @Override
    public String getStringColumn143(int i) {
        return resultSet.getString(i, 143);
    }

    /**
     * Strings 221 and 223 are separated by nullable integer 222. The getter order in this file
     * matches neither column order nor readAll's order.
     */
    @Override
    public String getStringColumn223(int i) {
        return resultSet.getString(i, 223);
    }

    @Override
    public String getStringColumn221(int i) {
        return resultSet.getString(i, 221);
    }

    @Override
    public String getStringColumn193(int i) {
        return resultSet.getString(i, 193);
    }

    @Override
    public Long getNullableLongColumn229(int i) {
        return resultSet.getNullableLong(i, 229);
    }

    @Override
    public String getStringColumn196(int i) {
        return resultSet.getString(i, 196);
    }

    @Override
    public String getStringColumn172(int i) {
        return resultSet.getString(i, 172);
    }

    /**
     * Nullable longs 147 and 148 follow string 146 in readAll and come before nullable boolean
     * 149.
     */
    @Override
    public Long getNullableLongColumn148(int i) {
        return resultSet.getNullableLong(i, 148);
    }

    /**
     * Columns 46 to 55 and 56 to 65 repeat the same ten-column type layout: two strings, an
     * integer, three strings, an integer, a long, a string and an integer. Columns 66 to 74 repeat
     * the first nine of those, so an edit to one group's numbers is easy to misalign with the
     * others.
     */
    @Override
    public String getStringColumn54(int i) {
        return resultSet.getString(i, 54);
    }

    @Override
    public String getStringColumn50(int i) {
        return resultSet.getString(i, 50);
    }

    @Override
    public Integer getNullableIntColumn52(int i) {
        return resultSet.getNullableInteger(i, 52);
    }

    @Override
    public Integer getNullableIntColumn48(int i) {
        return resultSet.getNullableInteger(i, 48);
    }

    @Override
    public String getStringColumn49(int i) {
        return resultSet.getString(i, 49);
    }

    @Override
    public String getStringColumn51(int i) {
        return resultSet.getString(i, 51);
    }

    @Override
    public Long getNullableLongColumn53(int i) {
        return resultSet.getNullableLong(i, 53);
    }

    @Override
    public String getStringColumn46(int i) {
        return resultSet.getString(i, 46);
    }

    @Override
    public String getStringColumn47(int i) {
        return resultSet.getString(i, 47);
    }

    @Override
    public String getStringColumn64(int i) {
        return resultSet.getString(i, 64);
    }

    @Override
    public String getStringColumn60(int i) {
        return resultSet.getString(i, 60);
    }

    @Override
    public Integer getNullableIntColumn62(int i) {
        return resultSet.getNullableInteger(i, 62);
    }

    @Override
    public Integer getNullableIntColumn58(int i) {
        return resultSet.getNullableInteger(i, 58);
    }

    @Override
    public String getStringColumn59(int i) {
        return resultSet.getString(i, 59);
    }

    @Override
    public String getStringColumn61(int i) {
        return resultSet.getString(i, 61);
    }

    @Override
    public Long getNullableLongColumn63(int i) {
        return resultSet.getNullableLong(i, 63);
    }

    @Override
    public String getStringColumn56(int i) {
        return resultSet.getString(i, 56);
    }

    @Override
    public String getStringColumn57(int i) {
        return resultSet.getString(i, 57);
    }

    @Override
    public String getStringColumn74(int i) {
        return resultSet.getString(i, 74);
    }

    @Override
    public String getStringColumn70(int i) {
        return resultSet.getString(i, 70);
    }

    @Override
    public Integer getNullableIntColumn72(int i) {
        return resultSet.getNullableInteger(i, 72);
    }

    @Override
    public Integer getNullableIntColumn68(int i) {
        return resultSet.getNullableInteger(i, 68);
    }

    @Override
    public String getStringColumn69(int i) {
        return resultSet.getString(i, 69);
    }

    @Override
    public String getStringColumn71(int i) {
        return resultSet.getString(i, 71);
    }

    @Override
    public Long getNullableLongColumn73(int i) {
        return resultSet.getNullableLong(i, 73);
    }

    @Override
    public String getStringColumn66(int i) {
        return resultSet.getString(i, 66);
    }

    @Override
    public String getStringColumn67(int i) {
        return resultSet.getString(i, 67);
    }

    /**
     * Nullable integer 194 is read immediately before the xma adapter value in readAll's sequence.
     */
    @Override
    public Integer getNullableIntColumn194(int i) {
        return resultSet.getNullableInteger(i, 194);
    }

    @Override
    public Integer getNullableIntColumn37(int i) {
        return resultSet.getNullableInteger(i, 37);
    }

    /**
     * Strings 23, 24, 25 and 27 surround nullable long 26, and readAll reads all five in ascending
     * order.
     */
    @Override
    public String getStringColumn23(int i) {
        return resultSet.getString(i, 23);
    }

    @Override
    public String getStringColumn101(int i) {
        return resultSet.getString(i, 101);
    }

    @Override
    public String getStringColumn100(int i) {
        return resultSet.getString(i, 100);
    }

    @Override
    public Integer getNullableIntColumn42(int i) {
        return resultSet.getNullableInteger(i, 42);
    }

    @Override
    public String getStringColumn99(int i) {
        return resultSet.getString(i, 99);
    }

    @Override
    public Long getNullableLongColumn102(int i) {
        return resultSet.getNullableLong(i, 102);
    }

    @Override
    public String getStringColumn43(int i) {
        return resultSet.getString(i, 43);
    }

    @Override
    public String getStringColumn44(int i) {
        return resultSet.getString(i, 44);
    }

    @Override
    public String getStringColumn81(int i) {
        return resultSet.getString(i, 81);
    }

    /**
     * getNullableBoolean returns a Boolean, so callers can see three states: true, false and null.
     * readAll stores the value unchanged in nullableBooleanColumn233.
     */
    @Override
    public Boolean getNullableBooleanColumn233(int i) {
        return resultSet.getNullableBoolean(i, 233);
    }

    @Override
    public Integer getNullableIntColumn163(int i) {
        return resultSet.getNullableInteger(i, 163);
    }

    @Override
    public Integer getNullableIntColumn164(int i) {
        return resultSet.getNullableInteger(i, 164);
    }

    @Override
    public String getStringColumn83(int i) {
        return resultSet.getString(i, 83);
    }

    @Override
    public Long getNullableLongColumn85(int i) {
        return resultSet.getNullableLong(i, 85);
    }

    @Override
    public String getStringColumn84(int i) {
        return resultSet.getString(i, 84);
    }

    /**
     * Column 9 sits between primitive int 8 and nullable long 10, which readAll reads right after
     * the required reader string.
     */
    @Override
    public String getStringColumn9(int i) {
        return resultSet.getString(i, 9);
    }

    @Override
    public Long getNullableLongColumn10(int i) {
        return resultSet.getNullableLong(i, 10);
    }

    @Override
    public String getStringColumn183(int i) {
        return resultSet.getString(i, 183);
    }

    @Override
    public String getStringColumn182(int i) {
        return resultSet.getString(i, 182);
    }

    @Override
    public Integer getNullableIntColumn181(int i) {
        return resultSet.getNullableInteger(i, 181);
    }

    @Override
    public Integer getNullableIntColumn220(int i) {
        return resultSet.getNullableInteger(i, 220);
    }

    @Override
    public String getStringColumn177(int i) {
        return resultSet.getString(i, 177);
    }

    @Override
    public String getStringColumn150(int i) {
        return resultSet.getString(i, 150);
    }

    @Override
    public Long getNullableLongColumn152(int i) {
        return resultSet.getNullableLong(i, 152);
    }

    @Override
    public String getStringColumn151(int i) {
        return resultSet.getString(i, 151);
    }

    @Override
    public Integer getNullableIntColumn222(int i) {
        return resultSet.getNullableInteger(i, 222);
    }

    @Override
    public String getStringColumn154(int i) {
        return resultSet.getString(i, 154);
    }

    @Override
    public String getStringColumn153(int i) {
        return resultSet.getString(i, 153);
    }

    @Override
    public Integer getNullableIntColumn33(int i) {
        return resultSet.getNullableInteger(i, 33);
    }

    /**
     * Column 225 is one of the few read as a primitive int, so readAll stores it in intColumn225
     * with no null to handle.
     */
    @Override
    public int getIntColumn225(int i) {
        return resultSet.getInteger(i, 225);
    }

    @Override
    public Boolean getNullableBooleanColumn224(int i) {
        return resultSet.getNullableBoolean(i, 224);
    }

    @Override
    public Boolean getNullableBooleanColumn209(int i) {
        return resultSet.getNullableBoolean(i, 209);
    }

    @Override
    public Boolean getNullableBooleanColumn240(int i) {
        return resultSet.getNullableBoolean(i, 240);
    }

    @Override
    public Boolean getNullableBooleanColumn184(int i) {
        return resultSet.getNullableBoolean(i, 184);
    }

    @Override
    public String getStringColumn115(int i) {
        return resultSet.getString(i, 115);
    }

    @Override
    public String getStringColumn126(int i) {
        return resultSet.getString(i, 126);
    }

    @Override
    public String getStringColumn137(int i) {
        return resultSet.getString(i, 137);
    }

    @Override
    public String getStringColumn113(int i) {
        return resultSet.getString(i, 113);
    }

    @Override
    public String getStringColumn124(int i) {
        return resultSet.getString(i, 124);
    }

    @Override
    public String getStringColumn135(int i) {
        return resultSet.getString(i, 135);
    }

    @Override
    public String getStringColumn114(int i) {
        return resultSet.getString(i, 114);
    }

    @Override
    public String getStringColumn125(int i) {
        return resultSet.getString(i, 125);
    }

    @Override
    public String getStringColumn136(int i) {
        return resultSet.getString(i, 136);
    }

    @Override
    public String getStringColumn111(int i) {
        return resultSet.getString(i, 111);
    }

    @Override
    public String getStringColumn122(int i) {
        return resultSet.getString(i, 122);
    }

    @Override
    public String getStringColumn133(int i) {
        return resultSet.getString(i, 133);
    }

    /**
     * Columns 109 to 141 form three blocks of eleven with the same type layout: a nullable long,
     * two strings, a nullable integer, six strings and a nullable long. The blocks start at 109,
     * 120 and 131, so column 112 matches 123 and 134 as integers.
     */
    @Override
    public Long getNullableLongColumn109(int i) {
        return resultSet.getNullableLong(i, 109);
    }

    @Override
    public Long getNullableLongColumn120(int i) {
        return resultSet.getNullableLong(i, 120);
    }

    @Override
    public Long getNullableLongColumn131(int i) {
        return resultSet.getNullableLong(i, 131);
    }

    @Override
    public String getStringColumn116(int i) {
        return resultSet.getString(i, 116);
    }

    @Override
    public String getStringColumn127(int i) {
        return resultSet.getString(i, 127);
    }

    @Override
    public String getStringColumn138(int i) {
        return resultSet.getString(i, 138);
    }

    @Override
    public String getStringColumn117(int i) {
        return resultSet.getString(i, 117);
    }

    @Override
    public String getStringColumn128(int i) {
        return resultSet.getString(i, 128);
    }

    @Override
    public String getStringColumn139(int i) {
        return resultSet.getString(i, 139);
    }

    @Override
    public String getStringColumn118(int i) {
        return resultSet.getString(i, 118);
    }

    @Override
    public String getStringColumn129(int i) {
        return resultSet.getString(i, 129);
    }

    @Override
    public String getStringColumn140(int i) {
        return resultSet.getString(i, 140);
    }

    @Override
    public Integer getNullableIntColumn112(int i) {
        return resultSet.getNullableInteger(i, 112);
    }

    @Override
    public Integer getNullableIntColumn123(int i) {
        return resultSet.getNullableInteger(i, 123);
    }

    @Override
    public Integer getNullableIntColumn134(int i) {
        return resultSet.getNullableInteger(i, 134);
    }

    @Override
    public String getStringColumn110(int i) {
        return resultSet.getString(i, 110);
    }

    @Override
    public String getStringColumn121(int i) {
        return resultSet.getString(i, 121);
    }

    @Override
    public String getStringColumn132(int i) {
        return resultSet.getString(i, 132);
    }

    @Override
    public Long getNullableLongColumn119(int i) {
        return resultSet.getNullableLong(i, 119);
    }

    @Override
    public Long getNullableLongColumn130(int i) {
        return resultSet.getNullableLong(i, 130);
    }

    @Override
    public Long getNullableLongColumn141(int i) {
        return resultSet.getNullableLong(i, 141);
    }

    @Override
    public String getStringColumn105(int i) {
        return resultSet.getString(i, 105);
    }

    @Override
    public String getStringColumn104(int i) {
        return resultSet.getString(i, 104);
    }

    @Override
    public Long getNullableLongColumn103(int i) {
        return resultSet.getNullableLong(i, 103);
    }

    /**
     * The order of the getters in this file is unrelated to column order; readAll imposes the
     * ascending order. Moving a getter within the file has no effect, but changing its column
     * number does.
     */
    @Override
    public String getStringColumn203(int i) {
        return resultSet.getString(i, 203);
    }

    @Override
    public String getStringColumn108(int i) {
        return resultSet.getString(i, 108);
    }

    @Override
    public String getStringColumn204(int i) {
        return resultSet.getString(i, 204);
    }

    @Override
    public String getStringColumn38(int i) {
        return resultSet.getString(i, 38);
    }

    /**
     * Nullable integers 157 and 158 are read after nullable boolean 156, which readAll takes
     * directly from resultSet.
     */
    @Override
    public Integer getNullableIntColumn158(int i) {
        return resultSet.getNullableInteger(i, 158);
    }

    @Override
    public Integer getNullableIntColumn157(int i) {
        return resultSet.getNullableInteger(i, 157);
    }

    @Override
    public Integer getNullableIntColumn98(int i) {
        return resultSet.getNullableInteger(i, 98);
    }

    @Override
    public Long getNullableLongColumn239(int i) {
        return resultSet.getNullableLong(i, 239);
    }

    /**
     * Uses the same null guard as getRequiredReaderString but gets its string from
     * InternalHelpers.readString. readAll stores the result in requiredInternalString, second in
     * its assignment order, so a null here stops the read on the first value past column 0.
     */
    @Override
    public String getRequiredInternalString(int i) {
        String s = InternalHelpers.readString(this, i);
        if (s == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return s;
    }

    /**
     * Strings 230 to 232 are consecutive and come after nullable long 229 in readAll.
     */
    @Override
    public String getStringColumn230(int i) {
        return resultSet.getString(i, 230);
    }

    @Override
    public String getStringColumn231(int i) {
        return resultSet.getString(i, 231);
    }

    @Override
    public String getStringColumn31(int i) {
        return resultSet.getString(i, 31);
    }

    @Override
    public String getStringColumn189(int i) {
        return resultSet.getString(i, 189);
    }

    @Override
    public String getStringColumn188(int i) {
        return resultSet.getString(i, 188);
    }

    @Override
    public String getStringColumn190(int i) {
        return resultSet.getString(i, 190);
    }

    @Override
    public String getStringColumn95(int i) {
        return resultSet.getString(i, 95);
    }

    @Override
    public String getStringColumn107(int i) {
        return resultSet.getString(i, 107);
    }

    @Override
    public Long getNullableLongColumn22(int i) {
        return resultSet.getNullableLong(i, 22);
    }

    @Override
    public Long getNullableLongColumn21(int i) {
        return resultSet.getNullableLong(i, 21);
    }

    @Override
    public Integer getNullableIntColumn228(int i) {
        return resultSet.getNullableInteger(i, 228);
    }

    /**
     * Unlike the helper-based required getters, this one reads column 174 directly and applies the
     * null guard itself. readAll calls it, together with getRequiredStringColumn173, for every
     * row.
     */
    @Override
    public String getRequiredStringColumn174(int i) {
        String string = resultSet.getString(i, 174);
        if (string == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return string;
    }

    @Override
    public Long getNullableLongColumn20(int i) {
        return resultSet.getNullableLong(i, 20);
    }

    @Override
    public String getStringColumn16(int i) {
        return resultSet.getString(i, 16);
    }

    @Override
    public Long getNullableLongColumn18(int i) {
        return resultSet.getNullableLong(i, 18);
    }

    @Override
    public String getStringColumn17(int i) {
        return resultSet.getString(i, 17);
    }

    @Override
    public String getStringColumn19(int i) {
        return resultSet.getString(i, 19);
    }

    @Override
    public String getStringColumn167(int i) {
        return resultSet.getString(i, 167);
    }

    /**
     * Column 173 gets the same guard, so a null in either column 173 or column 174 of any row
     * stops readAll.
     */
    @Override
    public String getRequiredStringColumn173(int i) {
        String string = resultSet.getString(i, 173);
        if (string == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return string;
    }

    @Override
    public Integer getNullableIntColumn35(int i) {
        return resultSet.getNullableInteger(i, 35);
    }

    @Override
    public Integer getNullableIntColumn155(int i) {
        return resultSet.getNullableInteger(i, 155);
    }

    /**
     * Column 241 is the highest column number with a getter and the last value readAll reads.
     */
    @Override
    public String getStringColumn241(int i) {
        return resultSet.getString(i, 241);
    }

    @Override
    public String getStringColumn24(int i) {
        return resultSet.getString(i, 24);
    }

    @Override
    public Long getNullableLongColumn26(int i) {
        return resultSet.getNullableLong(i, 26);
    }

    @Override
    public String getStringColumn25(int i) {
        return resultSet.getString(i, 25);
    }

    @Override
    public String getStringColumn97(int i) {
        return resultSet.getString(i, 97);
    }

    @Override
    public String getStringColumn27(int i) {
        return resultSet.getString(i, 27);
    }

    @Override
    public Integer getNullableIntColumn34(int i) {
        return resultSet.getNullableInteger(i, 34);
    }

    /**
     * Passes getNullableAdaptedObject the row position plus an AdaptedObjectLoader built from this
     * row set, the same position and the constant 4. Each adapter read in this class uses its own
     * constant: 2, 3, 4 or 5. If the adapter returns null, the cast lets it through, so callers
     * must handle a null AdminMessageItem.
     */
    @Override
    public AdminMessageItem getMessageMetadata(int i) {
        return (AdminMessageItem) messageMetadataAdapter.getNullableAdaptedObject(i, new AdaptedObjectLoader(this, i, 4));
    }

    /**
     * Columns 234 to 238 alternate string and nullable long: 234 string, 235 long, 236 string, 237
     * long, 238 string.
     */
    @Override
    public String getStringColumn234(int i) {
        return resultSet.getString(i, 234);
    }

    @Override
    public Long getNullableLongColumn235(int i) {
        return resultSet.getNullableLong(i, 235);
    }

    @Override
    public String getStringColumn238(int i) {
        return resultSet.getString(i, 238);
    }

    @Override
    public String getStringColumn236(int i) {
        return resultSet.getString(i, 236);
    }

    @Override
    public Long getNullableLongColumn237(int i) {
        return resultSet.getNullableLong(i, 237);
    }

    @Override
    public Long getNullableLongColumn96(int i) {
        return resultSet.getNullableLong(i, 96);
    }

    @Override
    public Integer getNullableIntColumn202(int i) {
        return resultSet.getNullableInteger(i, 202);
    }

    @Override
    public Integer getNullableIntColumn170(int i) {
        return resultSet.getNullableInteger(i, 170);
    }

    @Override
    public Integer getNullableIntColumn169(int i) {
        return resultSet.getNullableInteger(i, 169);
    }

    /**
     * Column 168 is a nullable boolean, read in readAll after strings 166 and 167.
     */
    @Override
    public Boolean getNullableBooleanColumn168(int i) {
        return resultSet.getNullableBoolean(i, 168);
    }

    @Override
    public Boolean getNullableBooleanColumn149(int i) {
        return resultSet.getNullableBoolean(i, 149);
    }

    @Override
    public Boolean getNullableBooleanColumn161(int i) {
        return resultSet.getNullableBoolean(i, 161);
    }

    @Override
    public String getStringColumn106(int i) {
        return resultSet.getString(i, 106);
    }

    @Override
    public String getStringColumn82(int i) {
        return resultSet.getString(i, 82);
    }

    @Override
    public String getStringColumn232(int i) {
        return resultSet.getString(i, 232);
    }

    /**
     * Nullable integers 199 and 200 are read right after xmaContentRef in readAll.
     */
    @Override
    public Integer getNullableIntColumn199(int i) {
        return resultSet.getNullableInteger(i, 199);
    }

    @Override
    public String getStringColumn80(int i) {
        return resultSet.getString(i, 80);
    }

    @Override
    public Long getNullableLongColumn159(int i) {
        return resultSet.getNullableLong(i, 159);
    }

    /**
     * Calls the static AbstractCqlRow.readString with this row set. Like the other two
     * helper-backed required getters, it fails on null instead of returning it.
     */
    @Override
    public String getRequiredRowString(int i) {
        String s = AbstractCqlRow.readString(this, i);
        if (s == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return s;
    }

    /**
     * Nullable longs 217 and 219 sit on either side of primitive boolean 218.
     */
    @Override
    public Long getNullableLongColumn219(int i) {
        return resultSet.getNullableLong(i, 219);
    }

    @Override
    public Long getNullableLongColumn217(int i) {
        return resultSet.getNullableLong(i, 217);
    }

    /**
     * readAll does not call this getter but reads column 4 with the same resultSet.getLong call,
     * so both paths give the same value. If the column number changes, both places must change
     * together.
     */
    @Override
    public long getLongColumn4(int i) {
        return resultSet.getLong(i, 4);
    }

    @Override
    public String getStringColumn79(int i) {
        return resultSet.getString(i, 79);
    }

    @Override
    public String getStringColumn186(int i) {
        return resultSet.getString(i, 186);
    }

    @Override
    public String getStringColumn185(int i) {
        return resultSet.getString(i, 185);
    }

    @Override
    public Integer getNullableIntColumn200(int i) {
        return resultSet.getNullableInteger(i, 200);
    }

    @Override
    public String getStringColumn191(int i) {
        return resultSet.getString(i, 191);
    }

    /**
     * Column 32 starts a run of nullable integers 32 to 35 in readAll. The run is broken at 36 by
     * the only Double column, then resumes at 37.
     */
    @Override
    public Integer getNullableIntColumn32(int i) {
        return resultSet.getNullableInteger(i, 32);
    }

    /**
     * Passes constant 2 into the loader. A null from the adapter passes through the cast
     * unchanged.
     */
    @Override
    public XmaContentRef getXmaContentRef(int i) {
        return (XmaContentRef) xmaContentRefAdapter.getNullableAdaptedObject(i, new AdaptedObjectLoader(this, i, 2));
    }

    @Override
    public Integer getNullableIntColumn39(int i) {
        return resultSet.getNullableInteger(i, 39);
    }

    /**
     * Returns AttachmentData from xmaAdapter with loader constant 3. readAll's secondaryXma has
     * the same result type but uses a different adapter and constant 5.
     */
    @Override
    public AttachmentData getXma(int i) {
        return (AttachmentData) xmaAdapter.getNullableAdaptedObject(i, new AdaptedObjectLoader(this, i, 3));
    }

    /**
     * Nullable integers 227 and 228 follow primitive boolean 226 in readAll.
     */
    @Override
    public Integer getNullableIntColumn227(int i) {
        return resultSet.getNullableInteger(i, 227);
    }

    @Override
    public Integer getNullableIntColumn40(int i) {
        return resultSet.getNullableInteger(i, 40);
    }

    /**
     * Nullable long 208 is read just before nullable boolean 209 and messageMetadata.
     */
    @Override
    public Long getNullableLongColumn208(int i) {
        return resultSet.getNullableLong(i, 208);
    }

    @Override
    public Integer getNullableIntColumn41(int i) {
        return resultSet.getNullableInteger(i, 41);
    }

    /**
     * Primitive boolean read. Columns 14, 15 and 218 are the only non-nullable boolean getters
     * here; columns 13 and 226 are read the same way directly in readAll.
     */
    @Override
    public boolean getBooleanColumn14(int i) {
        return resultSet.getBoolean(i, 14);
    }

    @Override
    public boolean getBooleanColumn218(int i) {
        return resultSet.getBoolean(i, 218);
    }

    @Override
    public boolean getBooleanColumn15(int i) {
        return resultSet.getBoolean(i, 15);
    }

    /**
     * Reads every row of the result set into an {@link XmaMessageRow}.
     */
    @Override
    public List readAll() {
        // The list comes from CollectionFactory rather than a constructor. The raw List and
        // ArrayList types mean the compiler enforces no element type on what is stored or
        // returned.
        ArrayList list = CollectionFactory.newArrayList();
        // The count is read once, before the loop. With zero rows the body never runs, and the
        // empty list is returned.
        int count = CoroutineUtils.getCount(this);
        // Declared outside the for statement because the update clause passes it to
        // ContinuationHelper.addAndAdvance. That clause runs only after the body has assigned a
        // new row, so it never sees an unassigned variable.
        XmaMessageRow row;
        // The body never touches list, so adding each row and moving position forward both depend
        // entirely on addAndAdvance and its return value. The loop ends once that value is no
        // longer below count.
        for (int position = 0; position < count; position = ContinuationHelper.addAndAdvance(row, list, position)) {
            // A new object is built for each position, so rows in the returned list never share
            // field values through a reused instance.
            row = new XmaMessageRow();
            // Columns are filled in ascending order from 0 to 241. Columns with no getter in this
            // class, such as 0, 2 and 5, are read straight from resultSet with the matching typed
            // call.
            row.longColumn0 = resultSet.getLong(position, 0);
            // The gaps at 1, 3 and 7 in the numbered sequence are filled by the three
            // helper-backed required getters. Each of them throws on null and so ends the whole
            // read.
            row.requiredInternalString = getRequiredInternalString(position);
            row.stringColumn2 = resultSet.getString(position, 2);
            row.requiredRowString = getRequiredRowString(position);
            row.longColumn4 = resultSet.getLong(position, 4);
            row.intColumn5 = resultSet.getInteger(position, 5);
            // InternalHelpers.getStringColumn6 takes this row set and the position rather than a
            // column number, so no getter in this class stands behind this value.
            row.stringColumn6 = InternalHelpers.getStringColumn6(this, position);
            row.requiredReaderString = getRequiredReaderString(position);
            row.intColumn8 = getIntColumn8(position);
            row.stringColumn9 = getStringColumn9(position);
            row.nullableLongColumn10 = getNullableLongColumn10(position);
            row.intColumn11 = getIntColumn11(position);
            row.stringColumn12 = resultSet.getString(position, 12);
            row.booleanColumn13 = resultSet.getBoolean(position, 13);
            row.booleanColumn14 = getBooleanColumn14(position);
            row.booleanColumn15 = getBooleanColumn15(position);
            row.stringColumn16 = getStringColumn16(position);
            row.stringColumn17 = getStringColumn17(position);
            row.nullableLongColumn18 = getNullableLongColumn18(position);
            row.stringColumn19 = getStringColumn19(position);
            row.nullableLongColumn20 = getNullableLongColumn20(position);
            row.nullableLongColumn21 = getNullableLongColumn21(position);
            row.nullableLongColumn22 = getNullableLongColumn22(position);
            row.stringColumn23 = getStringColumn23(position);
            row.stringColumn24 = getStringColumn24(position);
            row.stringColumn25 = getStringColumn25(position);
            row.nullableLongColumn26 = getNullableLongColumn26(position);
            row.stringColumn27 = getStringColumn27(position);
            // Columns 28 to 30 have no getter here and are read directly; 30 is the nullable long
            // of the three.
            row.stringColumn28 = resultSet.getString(position, 28);
            row.stringColumn29 = resultSet.getString(position, 29);
            row.nullableLongColumn30 = resultSet.getNullableLong(position, 30);
            row.stringColumn31 = getStringColumn31(position);
            row.nullableIntColumn32 = getNullableIntColumn32(position);
            row.nullableIntColumn33 = getNullableIntColumn33(position);
            row.nullableIntColumn34 = getNullableIntColumn34(position);
            row.nullableIntColumn35 = getNullableIntColumn35(position);
            row.nullableDoubleColumn36 = getNullableDoubleColumn36(position);
            row.nullableIntColumn37 = getNullableIntColumn37(position);
            row.stringColumn38 = getStringColumn38(position);
            row.nullableIntColumn39 = getNullableIntColumn39(position);
            row.nullableIntColumn40 = getNullableIntColumn40(position);
            row.nullableIntColumn41 = getNullableIntColumn41(position);
            row.nullableIntColumn42 = getNullableIntColumn42(position);
            row.stringColumn43 = getStringColumn43(position);
            row.stringColumn44 = getStringColumn44(position);
            row.nullableIntColumn45 = getNullableIntColumn45(position);
            row.stringColumn46 = getStringColumn46(position);
            row.stringColumn47 = getStringColumn47(position);
            row.nullableIntColumn48 = getNullableIntColumn48(position);
            row.stringColumn49 = getStringColumn49(position);
            row.stringColumn50 = getStringColumn50(position);
            row.stringColumn51 = getStringColumn51(position);
            row.nullableIntColumn52 = getNullableIntColumn52(position);
            row.nullableLongColumn53 = getNullableLongColumn53(position);
            row.stringColumn54 = getStringColumn54(position);
            row.nullableIntColumn55 = getNullableIntColumn55(position);
            row.stringColumn56 = getStringColumn56(position);
            row.stringColumn57 = getStringColumn57(position);
            row.nullableIntColumn58 = getNullableIntColumn58(position);
            row.stringColumn59 = getStringColumn59(position);
            row.stringColumn60 = getStringColumn60(position);
            row.stringColumn61 = getStringColumn61(position);
            row.nullableIntColumn62 = getNullableIntColumn62(position);
            row.nullableLongColumn63 = getNullableLongColumn63(position);
            row.stringColumn64 = getStringColumn64(position);
            row.nullableIntColumn65 = getNullableIntColumn65(position);
            row.stringColumn66 = getStringColumn66(position);
            row.stringColumn67 = getStringColumn67(position);
            row.nullableIntColumn68 = getNullableIntColumn68(position);
            row.stringColumn69 = getStringColumn69(position);
            row.stringColumn70 = getStringColumn70(position);
            row.stringColumn71 = getStringColumn71(position);
            row.nullableIntColumn72 = getNullableIntColumn72(position);
            row.nullableLongColumn73 = getNullableLongColumn73(position);
            row.stringColumn74 = getStringColumn74(position);
            // Columns 75 to 77 and the later direct reads of 86, 91, 92 and 94 use the same calls
            // a getter would. Adding a getter for one of them would not change readAll unless this
            // line is switched to use it.
            row.stringColumn75 = resultSet.getString(position, 75);
            row.stringColumn76 = resultSet.getString(position, 76);
            row.nullableLongColumn77 = resultSet.getNullableLong(position, 77);
            row.stringColumn78 = getStringColumn78(position);
            row.stringColumn79 = getStringColumn79(position);
            row.stringColumn80 = getStringColumn80(position);
            row.stringColumn81 = getStringColumn81(position);
            row.stringColumn82 = getStringColumn82(position);
            row.stringColumn83 = getStringColumn83(position);
            row.stringColumn84 = getStringColumn84(position);
            row.nullableLongColumn85 = getNullableLongColumn85(position);
            row.nullableLongColumn86 = resultSet.getNullableLong(position, 86);
            row.intColumn87 = getIntColumn87(position);
            row.nullableLongColumn88 = getNullableLongColumn88(position);
            row.stringColumn89 = getStringColumn89(position);
            row.stringColumn90 = getStringColumn90(position);
            row.stringColumn91 = resultSet.getString(position, 91);
            row.nullableLongColumn92 = resultSet.getNullableLong(position, 92);
            row.stringColumn93 = getStringColumn93(position);
            row.stringColumn94 = resultSet.getString(position, 94);
            row.stringColumn95 = getStringColumn95(position);
            row.nullableLongColumn96 = getNullableLongColumn96(position);
            row.stringColumn97 = getStringColumn97(position);
            row.nullableIntColumn98 = getNullableIntColumn98(position);
            row.stringColumn99 = getStringColumn99(position);
            row.stringColumn100 = getStringColumn100(position);
            row.stringColumn101 = getStringColumn101(position);
            row.nullableLongColumn102 = getNullableLongColumn102(position);
            row.nullableLongColumn103 = getNullableLongColumn103(position);
            row.stringColumn104 = getStringColumn104(position);
            row.stringColumn105 = getStringColumn105(position);
            row.stringColumn106 = getStringColumn106(position);
            row.stringColumn107 = getStringColumn107(position);
            row.stringColumn108 = getStringColumn108(position);
            row.nullableLongColumn109 = getNullableLongColumn109(position);
            row.stringColumn110 = getStringColumn110(position);
            row.stringColumn111 = getStringColumn111(position);
            row.nullableIntColumn112 = getNullableIntColumn112(position);
            row.stringColumn113 = getStringColumn113(position);
            row.stringColumn114 = getStringColumn114(position);
            row.stringColumn115 = getStringColumn115(position);
            row.stringColumn116 = getStringColumn116(position);
            row.stringColumn117 = getStringColumn117(position);
            row.stringColumn118 = getStringColumn118(position);
            row.nullableLongColumn119 = getNullableLongColumn119(position);
            row.nullableLongColumn120 = getNullableLongColumn120(position);
            row.stringColumn121 = getStringColumn121(position);
            row.stringColumn122 = getStringColumn122(position);
            row.nullableIntColumn123 = getNullableIntColumn123(position);
            row.stringColumn124 = getStringColumn124(position);
            row.stringColumn125 = getStringColumn125(position);
            row.stringColumn126 = getStringColumn126(position);
            row.stringColumn127 = getStringColumn127(position);
            row.stringColumn128 = getStringColumn128(position);
            row.stringColumn129 = getStringColumn129(position);
            row.nullableLongColumn130 = getNullableLongColumn130(position);
            row.nullableLongColumn131 = getNullableLongColumn131(position);
            row.stringColumn132 = getStringColumn132(position);
            row.stringColumn133 = getStringColumn133(position);
            row.nullableIntColumn134 = getNullableIntColumn134(position);
            row.stringColumn135 = getStringColumn135(position);
            row.stringColumn136 = getStringColumn136(position);
            row.stringColumn137 = getStringColumn137(position);
            row.stringColumn138 = getStringColumn138(position);
            row.stringColumn139 = getStringColumn139(position);
            row.stringColumn140 = getStringColumn140(position);
            row.nullableLongColumn141 = getNullableLongColumn141(position);
            row.stringColumn142 = getStringColumn142(position);
            row.stringColumn143 = getStringColumn143(position);
            row.stringColumn144 = getStringColumn144(position);
            row.stringColumn145 = getStringColumn145(position);
            row.stringColumn146 = getStringColumn146(position);
            row.nullableLongColumn147 = getNullableLongColumn147(position);
            row.nullableLongColumn148 = getNullableLongColumn148(position);
            row.nullableBooleanColumn149 = getNullableBooleanColumn149(position);
            row.stringColumn150 = getStringColumn150(position);
            row.stringColumn151 = getStringColumn151(position);
            row.nullableLongColumn152 = getNullableLongColumn152(position);
            row.stringColumn153 = getStringColumn153(position);
            row.stringColumn154 = getStringColumn154(position);
            row.nullableIntColumn155 = getNullableIntColumn155(position);
            // Nullable boolean columns 156 and 160 are read directly. Columns 149 and 161 go
            // through getters, with the same kind of call underneath.
            row.nullableBooleanColumn156 = resultSet.getNullableBoolean(position, 156);
            row.nullableIntColumn157 = getNullableIntColumn157(position);
            row.nullableIntColumn158 = getNullableIntColumn158(position);
            row.nullableLongColumn159 = getNullableLongColumn159(position);
            row.nullableBooleanColumn160 = resultSet.getNullableBoolean(position, 160);
            row.nullableBooleanColumn161 = getNullableBooleanColumn161(position);
            row.stringColumn162 = resultSet.getString(position, 162);
            row.nullableIntColumn163 = getNullableIntColumn163(position);
            row.nullableIntColumn164 = getNullableIntColumn164(position);
            row.nullableLongColumn165 = resultSet.getNullableLong(position, 165);
            row.stringColumn166 = getStringColumn166(position);
            row.stringColumn167 = getStringColumn167(position);
            row.nullableBooleanColumn168 = getNullableBooleanColumn168(position);
            row.nullableIntColumn169 = getNullableIntColumn169(position);
            row.nullableIntColumn170 = getNullableIntColumn170(position);
            // longColumn171 is primitive because getLongColumn171 uses getLong, not
            // getNullableLong.
            row.longColumn171 = getLongColumn171(position);
            row.stringColumn172 = getStringColumn172(position);
            // These are the required columns 173 and 174. A null in either throws out of readAll
            // and discards every row built so far, since list is local and is never returned on
            // that path.
            row.requiredStringColumn173 = getRequiredStringColumn173(position);
            row.requiredStringColumn174 = getRequiredStringColumn174(position);
            row.stringColumn175 = resultSet.getString(position, 175);
            row.stringColumn176 = resultSet.getString(position, 176);
            row.stringColumn177 = getStringColumn177(position);
            row.stringColumn178 = resultSet.getString(position, 178);
            row.nullableIntColumn179 = resultSet.getNullableInteger(position, 179);
            row.nullableIntColumn180 = resultSet.getNullableInteger(position, 180);
            row.nullableIntColumn181 = getNullableIntColumn181(position);
            row.stringColumn182 = getStringColumn182(position);
            row.stringColumn183 = getStringColumn183(position);
            row.nullableBooleanColumn184 = getNullableBooleanColumn184(position);
            row.stringColumn185 = getStringColumn185(position);
            row.stringColumn186 = getStringColumn186(position);
            row.stringColumn187 = resultSet.getString(position, 187);
            row.stringColumn188 = getStringColumn188(position);
            row.stringColumn189 = getStringColumn189(position);
            row.stringColumn190 = getStringColumn190(position);
            row.stringColumn191 = getStringColumn191(position);
            row.nullableIntColumn192 = resultSet.getNullableInteger(position, 192);
            row.stringColumn193 = getStringColumn193(position);
            row.nullableIntColumn194 = getNullableIntColumn194(position);
            // The adapter-built values occupy positions 195, 197, 198 and 210 in the numbered
            // order. xma needs xmaAdapter to be assigned, or this line throws
            // NullPointerException.
            row.xma = getXma(position);
            row.stringColumn196 = getStringColumn196(position);
            // This is the only adapter read without a getter. It passes constant 5 into the loader
            // and casts to AttachmentData, so a null from secondaryXmaAdapter ends up as a null
            // secondaryXma.
            row.secondaryXma = (AttachmentData) secondaryXmaAdapter.getNullableAdaptedObject(position, new AdaptedObjectLoader(this, position, 5));
            // Needs xmaContentRefAdapter to be assigned, just as messageMetadata further down
            // needs messageMetadataAdapter.
            row.xmaContentRef = getXmaContentRef(position);
            row.nullableIntColumn199 = getNullableIntColumn199(position);
            row.nullableIntColumn200 = getNullableIntColumn200(position);
            row.stringColumn201 = getStringColumn201(position);
            row.nullableIntColumn202 = getNullableIntColumn202(position);
            row.stringColumn203 = getStringColumn203(position);
            row.stringColumn204 = getStringColumn204(position);
            row.stringColumn205 = getStringColumn205(position);
            row.stringColumn206 = getStringColumn206(position);
            row.stringColumn207 = getStringColumn207(position);
            row.nullableLongColumn208 = getNullableLongColumn208(position);
            row.nullableBooleanColumn209 = getNullableBooleanColumn209(position);
            row.messageMetadata = getMessageMetadata(position);
            row.stringColumn211 = getStringColumn211(position);
            row.stringColumn212 = getStringColumn212(position);
            row.stringColumn213 = getStringColumn213(position);
            row.stringColumn214 = getStringColumn214(position);
            row.stringColumn215 = getStringColumn215(position);
            row.nullableLongColumn216 = getNullableLongColumn216(position);
            row.nullableLongColumn217 = getNullableLongColumn217(position);
            row.booleanColumn218 = getBooleanColumn218(position);
            row.nullableLongColumn219 = getNullableLongColumn219(position);
            row.nullableIntColumn220 = getNullableIntColumn220(position);
            row.stringColumn221 = getStringColumn221(position);
            row.nullableIntColumn222 = getNullableIntColumn222(position);
            row.stringColumn223 = getStringColumn223(position);
            row.nullableBooleanColumn224 = getNullableBooleanColumn224(position);
            row.intColumn225 = getIntColumn225(position);
            // Column 226 is a primitive boolean read directly, with no getter in this class.
            row.booleanColumn226 = resultSet.getBoolean(position, 226);
            row.nullableIntColumn227 = getNullableIntColumn227(position);
            row.nullableIntColumn228 = getNullableIntColumn228(position);
            row.nullableLongColumn229 = getNullableLongColumn229(position);
            row.stringColumn230 = getStringColumn230(position);
            row.stringColumn231 = getStringColumn231(position);
            row.stringColumn232 = getStringColumn232(position);
            row.nullableBooleanColumn233 = getNullableBooleanColumn233(position);
            row.stringColumn234 = getStringColumn234(position);
            row.nullableLongColumn235 = getNullableLongColumn235(position);
            row.stringColumn236 = getStringColumn236(position);
            row.nullableLongColumn237 = getNullableLongColumn237(position);
            row.stringColumn238 = getStringColumn238(position);
            row.nullableLongColumn239 = getNullableLongColumn239(position);
            row.nullableBooleanColumn240 = getNullableBooleanColumn240(position);
            // Column 241 is the last one read, so any column past it in the result set never
            // reaches XmaMessageRow.
            row.stringColumn241 = getStringColumn241(position);
        }
        // The list built in this call is handed straight to the caller, which gets every row
        // created in the loop.
        return list;
    }

    @Override
    public int getCount() {
        // Uses the same CoroutineUtils.getCount call as readAll, so this count and the number of
        // positions readAll visits agree while the result set stays the same.
        return CoroutineUtils.getCount(this);
    }

    /**
     * Only hands the result set to AbstractCqlRow. The four adapter fields stay null, so code that
     * creates this object must set them before reading any adapter-backed value.
     */
    public XmaMessageRowSet(CQLResultSet set) {
        super(set);
    }
}
