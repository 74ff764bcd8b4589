/*
 * Copies rows of a CQLResultSet into MessageRecord objects, with one typed accessor per column.
 * Each accessor takes a row index and reads one fixed column from the inherited resultSet. Plain
 * getters pass the value through unchanged. The required-string getters throw when the value is
 * null, and three getters build objects through the adapter fields. readAllRows walks every row
 * and fills a new MessageRecord field by field, either through these getters or by calling
 * resultSet directly for columns that have no getter. The three adapters are created once per
 * reader and shared by every row and every call.
 */
package app.messaging;

import com.facebook.msys.cql.dataclasses.ReadOnlyMessageMetadataDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaContentRefDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaDataclassAdapter;
import com.facebook.msys.mci.CQLResultSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public final class XmaRowReader2 extends AbstractCqlRow implements CqlRowSource {
    /**
     * Turns the cells behind getXmaColumn2 into an AttachmentData. It is built once with the
     * reader and reused for every row, so each call to getXmaColumn2 only allocates a new
     * AdapterColumnSource.
     */
    public final XmaDataclassAdapter xmaAdapter = new XmaDataclassAdapter();
    /**
     * Plays the same role for getXmaContentRefColumn3, which yields an XmaContentRef. It is public
     * and final, so callers can reach it but cannot replace it.
     */
    public final XmaContentRefDataclassAdapter xmaContentRefAdapter = new XmaContentRefDataclassAdapter();
    /**
     * Backs getMessageMetadataColumn4, whose result is cast to AdminMessageItem. One instance
     * serves every row this reader returns.
     */
    public final ReadOnlyMessageMetadataDataclassAdapter metadataAdapter = new ReadOnlyMessageMetadataDataclassAdapter();

    /**
     * Hands the result set to AbstractCqlRow, and every getter below reads through the inherited
     * resultSet field. The three adapter initializers run after the super call returns, so they
     * exist before any getter can be used.
     */
    @NeverInline
    public XmaRowReader2(CQLResultSet cQLResultSet) {
        super(cQLResultSet);
    }

    /**
     * Shows the pattern every plain getter follows. The first argument to resultSet is the row
     * index i and the second is a fixed column, here 95; readAllRows confirms this order by
     * looping i from 0 up to the row count. A null String is returned as is.
     */
    @Override
    public String getStringColumn95(int i) {
        return this.resultSet.getString(i, 95);
    }

    /**
     * Fills stringColumn80 in readAllRows. A caller that needs only this cell of row 3 can call
     * getStringColumn80(3) without building a whole MessageRecord.
     */
    @Override
    public String getStringColumn80(int i) {
        return this.resultSet.getString(i, 80);
    }

    /**
     * This is the only Double column in the reader. The boxed return type lets the result set give
     * back null instead of a number, and readAllRows stores the value in nullableDoubleColumn38
     * unchanged.
     */
    @Override
    public Double getNullableDoubleColumn38(int i) {
        return this.resultSet.getNullableDouble(i, 38);
    }

    /**
     * Column 47 opens a block of ten columns, 47 to 56. Its type layout repeats at 57 to 66 and at
     * 67 to 76: nullable integer, two strings, nullable integer, three strings, nullable integer,
     * nullable long, string. For example, 47, 57 and 67 are all nullable integers, and 55, 65 and
     * 75 are all nullable longs.
     */
    @Override
    public Integer getNullableIntegerColumn47(int i) {
        return this.resultSet.getNullableInteger(i, 47);
    }

    /**
     * Starts the second block of that layout, ten columns after getNullableIntegerColumn47.
     */
    @Override
    public Integer getNullableIntegerColumn57(int i) {
        return this.resultSet.getNullableInteger(i, 57);
    }

    /**
     * Starts the third block, twenty columns after column 47.
     */
    @Override
    public Integer getNullableIntegerColumn67(int i) {
        return this.resultSet.getNullableInteger(i, 67);
    }

    /**
     * Column 9 must hold a string. A null from the result set is never returned; it becomes a
     * throw, so callers of this getter get a non-null String.
     */
    @Override
    public String getRequiredStringColumn9(int i) {
        String string = this.resultSet.getString(i, 9);
        // Only null is rejected. An empty string passes through as a normal value.
        if (string != null) {
            return string;
        }
        // The throw keyword ends the method on this path, so no return is needed after it. Inside
        // readAllRows the throw leaves the loop, and the list built so far is never returned.
        throw CollectionFactory.throwNullIllegalState();
    }

    /**
     * Returns a primitive int. Unlike the getNullableInteger getters, the return type cannot carry
     * an absent value, so readAllRows stores the result straight into intColumn13.
     */
    @Override
    public int getIntColumn13(int i) {
        return this.resultSet.getInteger(i, 13);
    }

    @Override
    public String getStringColumn168(int i) {
        return this.resultSet.getString(i, 168);
    }

    /**
     * getLong is used for columns 0, 3, 6 and 173. Only 6 and 173 have getters; readAllRows reads
     * the other two directly.
     */
    @Override
    public long getLongColumn173(int i) {
        return this.resultSet.getLong(i, 173);
    }

    /**
     * Another primitive int. readAllRows reads columns 7, 10, 13, 89 and 227 this way, and column
     * 7 has no getter of its own.
     */
    @Override
    public int getIntColumn10(int i) {
        return this.resultSet.getInteger(i, 10);
    }

    @Override
    public String getStringColumn92(int i) {
        return this.resultSet.getString(i, 92);
    }

    /**
     * Returns a boxed Long so that an absent value can arrive as null. readAllRows reads it just
     * before the string columns 91 and 92.
     */
    @Override
    public Long getNullableLongColumn90(int i) {
        return this.resultSet.getNullableLong(i, 90);
    }

    @Override
    public String getStringColumn91(int i) {
        return this.resultSet.getString(i, 91);
    }

    @Override
    public int getIntColumn89(int i) {
        return this.resultSet.getInteger(i, 89);
    }

    /**
     * Columns 213 to 217 are all strings. readAllRows fills them in ascending order right after
     * messageMetadataColumn4.
     */
    @Override
    public String getStringColumn215(int i) {
        return this.resultSet.getString(i, 215);
    }

    @Override
    public String getStringColumn213(int i) {
        return this.resultSet.getString(i, 213);
    }

    @Override
    public String getStringColumn217(int i) {
        return this.resultSet.getString(i, 217);
    }

    @Override
    public String getStringColumn216(int i) {
        return this.resultSet.getString(i, 216);
    }

    @Override
    public String getStringColumn214(int i) {
        return this.resultSet.getString(i, 214);
    }

    /**
     * The nullable long that follows the string run 213 to 217. It is stored in
     * nullableLongColumn218 before the nullable long at 219.
     */
    @Override
    public Long getNullableLongColumn218(int i) {
        return this.resultSet.getNullableLong(i, 218);
    }

    /**
     * readAllRows reads this after stringColumn148 and before nullableLongColumn150; both of those
     * columns also have getters in this class.
     */
    @Override
    public Long getNullableLongColumn149(int i) {
        return this.resultSet.getNullableLong(i, 149);
    }

    @Override
    public String getStringColumn148(int i) {
        return this.resultSet.getString(i, 148);
    }

    @Override
    public String getStringColumn203(int i) {
        return this.resultSet.getString(i, 203);
    }

    @Override
    public String getStringColumn209(int i) {
        return this.resultSet.getString(i, 209);
    }

    @Override
    public String getStringColumn207(int i) {
        return this.resultSet.getString(i, 207);
    }

    @Override
    public String getStringColumn208(int i) {
        return this.resultSet.getString(i, 208);
    }

    /**
     * Columns 144 to 148 are all strings, read one after another in readAllRows.
     */
    @Override
    public String getStringColumn144(int i) {
        return this.resultSet.getString(i, 144);
    }

    @Override
    public String getStringColumn146(int i) {
        return this.resultSet.getString(i, 146);
    }

    @Override
    public String getStringColumn147(int i) {
        return this.resultSet.getString(i, 147);
    }

    @Override
    public String getStringColumn145(int i) {
        return this.resultSet.getString(i, 145);
    }

    @Override
    public String getStringColumn225(int i) {
        return this.resultSet.getString(i, 225);
    }

    @Override
    public String getStringColumn223(int i) {
        return this.resultSet.getString(i, 223);
    }

    @Override
    public String getStringColumn195(int i) {
        return this.resultSet.getString(i, 195);
    }

    @Override
    public Long getNullableLongColumn231(int i) {
        return this.resultSet.getNullableLong(i, 231);
    }

    @Override
    public String getStringColumn198(int i) {
        return this.resultSet.getString(i, 198);
    }

    @Override
    public String getStringColumn174(int i) {
        return this.resultSet.getString(i, 174);
    }

    @Override
    public Long getNullableLongColumn150(int i) {
        return this.resultSet.getNullableLong(i, 150);
    }

    /**
     * The last column of the first ten-column block that starts at 47. It is a string, as are 66
     * and 76 at the end of the two later blocks.
     */
    @Override
    public String getStringColumn56(int i) {
        return this.resultSet.getString(i, 56);
    }

    @Override
    public String getStringColumn52(int i) {
        return this.resultSet.getString(i, 52);
    }

    @Override
    public Integer getNullableIntegerColumn54(int i) {
        return this.resultSet.getNullableInteger(i, 54);
    }

    @Override
    public Integer getNullableIntegerColumn50(int i) {
        return this.resultSet.getNullableInteger(i, 50);
    }

    @Override
    public String getStringColumn51(int i) {
        return this.resultSet.getString(i, 51);
    }

    @Override
    public String getStringColumn53(int i) {
        return this.resultSet.getString(i, 53);
    }

    @Override
    public Long getNullableLongColumn55(int i) {
        return this.resultSet.getNullableLong(i, 55);
    }

    @Override
    public String getStringColumn48(int i) {
        return this.resultSet.getString(i, 48);
    }

    @Override
    public String getStringColumn49(int i) {
        return this.resultSet.getString(i, 49);
    }

    @Override
    public String getStringColumn66(int i) {
        return this.resultSet.getString(i, 66);
    }

    @Override
    public String getStringColumn62(int i) {
        return this.resultSet.getString(i, 62);
    }

    @Override
    public Integer getNullableIntegerColumn64(int i) {
        return this.resultSet.getNullableInteger(i, 64);
    }

    @Override
    public Integer getNullableIntegerColumn60(int i) {
        return this.resultSet.getNullableInteger(i, 60);
    }

    @Override
    public String getStringColumn61(int i) {
        return this.resultSet.getString(i, 61);
    }

    @Override
    public String getStringColumn63(int i) {
        return this.resultSet.getString(i, 63);
    }

    @Override
    public Long getNullableLongColumn65(int i) {
        return this.resultSet.getNullableLong(i, 65);
    }

    @Override
    public String getStringColumn58(int i) {
        return this.resultSet.getString(i, 58);
    }

    @Override
    public String getStringColumn59(int i) {
        return this.resultSet.getString(i, 59);
    }

    @Override
    public String getStringColumn76(int i) {
        return this.resultSet.getString(i, 76);
    }

    @Override
    public String getStringColumn72(int i) {
        return this.resultSet.getString(i, 72);
    }

    @Override
    public Integer getNullableIntegerColumn74(int i) {
        return this.resultSet.getNullableInteger(i, 74);
    }

    @Override
    public Integer getNullableIntegerColumn70(int i) {
        return this.resultSet.getNullableInteger(i, 70);
    }

    @Override
    public String getStringColumn71(int i) {
        return this.resultSet.getString(i, 71);
    }

    @Override
    public String getStringColumn73(int i) {
        return this.resultSet.getString(i, 73);
    }

    @Override
    public Long getNullableLongColumn75(int i) {
        return this.resultSet.getNullableLong(i, 75);
    }

    @Override
    public String getStringColumn68(int i) {
        return this.resultSet.getString(i, 68);
    }

    @Override
    public String getStringColumn69(int i) {
        return this.resultSet.getString(i, 69);
    }

    /**
     * Column 196 is read just before the attachment adapter in readAllRows, so a failure here
     * stops the row before any adapter is called.
     */
    @Override
    public Integer getNullableIntegerColumn196(int i) {
        return this.resultSet.getNullableInteger(i, 196);
    }

    @Override
    public Integer getNullableIntegerColumn39(int i) {
        return this.resultSet.getNullableInteger(i, 39);
    }

    @Override
    public String getStringColumn25(int i) {
        return this.resultSet.getString(i, 25);
    }

    @Override
    public String getStringColumn103(int i) {
        return this.resultSet.getString(i, 103);
    }

    @Override
    public String getStringColumn102(int i) {
        return this.resultSet.getString(i, 102);
    }

    @Override
    public Integer getNullableIntegerColumn44(int i) {
        return this.resultSet.getNullableInteger(i, 44);
    }

    @Override
    public String getStringColumn101(int i) {
        return this.resultSet.getString(i, 101);
    }

    @Override
    public Long getNullableLongColumn104(int i) {
        return this.resultSet.getNullableLong(i, 104);
    }

    @Override
    public String getStringColumn45(int i) {
        return this.resultSet.getString(i, 45);
    }

    @Override
    public String getStringColumn46(int i) {
        return this.resultSet.getString(i, 46);
    }

    @Override
    public String getStringColumn83(int i) {
        return this.resultSet.getString(i, 83);
    }

    /**
     * Returns a boxed Boolean. Nullable booleans are read at columns 151, 158, 162, 163, 170, 186,
     * 211, 226, 235 and 242. Columns 158 and 162 have no getter and are read directly in
     * readAllRows.
     */
    @Override
    public Boolean getNullableBooleanColumn235(int i) {
        return this.resultSet.getNullableBoolean(i, 235);
    }

    @Override
    public Integer getNullableIntegerColumn165(int i) {
        return this.resultSet.getNullableInteger(i, 165);
    }

    @Override
    public Integer getNullableIntegerColumn166(int i) {
        return this.resultSet.getNullableInteger(i, 166);
    }

    @Override
    public String getStringColumn85(int i) {
        return this.resultSet.getString(i, 85);
    }

    @Override
    public Long getNullableLongColumn87(int i) {
        return this.resultSet.getNullableLong(i, 87);
    }

    @Override
    public String getStringColumn86(int i) {
        return this.resultSet.getString(i, 86);
    }

    @Override
    public String getStringColumn11(int i) {
        return this.resultSet.getString(i, 11);
    }

    @Override
    public Long getNullableLongColumn12(int i) {
        return this.resultSet.getNullableLong(i, 12);
    }

    @Override
    public String getStringColumn185(int i) {
        return this.resultSet.getString(i, 185);
    }

    @Override
    public String getStringColumn184(int i) {
        return this.resultSet.getString(i, 184);
    }

    @Override
    public Integer getNullableIntegerColumn183(int i) {
        return this.resultSet.getNullableInteger(i, 183);
    }

    @Override
    public Integer getNullableIntegerColumn222(int i) {
        return this.resultSet.getNullableInteger(i, 222);
    }

    @Override
    public String getStringColumn179(int i) {
        return this.resultSet.getString(i, 179);
    }

    @Override
    public String getStringColumn152(int i) {
        return this.resultSet.getString(i, 152);
    }

    @Override
    public Long getNullableLongColumn154(int i) {
        return this.resultSet.getNullableLong(i, 154);
    }

    @Override
    public String getStringColumn153(int i) {
        return this.resultSet.getString(i, 153);
    }

    @Override
    public Integer getNullableIntegerColumn224(int i) {
        return this.resultSet.getNullableInteger(i, 224);
    }

    @Override
    public String getStringColumn156(int i) {
        return this.resultSet.getString(i, 156);
    }

    @Override
    public String getStringColumn155(int i) {
        return this.resultSet.getString(i, 155);
    }

    @Override
    public Integer getNullableIntegerColumn35(int i) {
        return this.resultSet.getNullableInteger(i, 35);
    }

    /**
     * A primitive int at column 227. readAllRows reads it next to the primitive boolean at 228,
     * which it fetches directly.
     */
    @Override
    public int getIntColumn227(int i) {
        return this.resultSet.getInteger(i, 227);
    }

    @Override
    public Boolean getNullableBooleanColumn226(int i) {
        return this.resultSet.getNullableBoolean(i, 226);
    }

    @Override
    public Boolean getNullableBooleanColumn211(int i) {
        return this.resultSet.getNullableBoolean(i, 211);
    }

    @Override
    public Boolean getNullableBooleanColumn242(int i) {
        return this.resultSet.getNullableBoolean(i, 242);
    }

    @Override
    public Boolean getNullableBooleanColumn186(int i) {
        return this.resultSet.getNullableBoolean(i, 186);
    }

    /**
     * The getters for columns 111 to 143 are declared in triples that sit eleven columns apart,
     * such as 117, 128 and 139. Each triple therefore reads the same position in each of the three
     * eleven-column blocks.
     */
    @Override
    public String getStringColumn117(int i) {
        return this.resultSet.getString(i, 117);
    }

    @Override
    public String getStringColumn128(int i) {
        return this.resultSet.getString(i, 128);
    }

    @Override
    public String getStringColumn139(int i) {
        return this.resultSet.getString(i, 139);
    }

    @Override
    public String getStringColumn115(int i) {
        return this.resultSet.getString(i, 115);
    }

    @Override
    public String getStringColumn126(int i) {
        return this.resultSet.getString(i, 126);
    }

    @Override
    public String getStringColumn137(int i) {
        return this.resultSet.getString(i, 137);
    }

    @Override
    public String getStringColumn116(int i) {
        return this.resultSet.getString(i, 116);
    }

    @Override
    public String getStringColumn127(int i) {
        return this.resultSet.getString(i, 127);
    }

    @Override
    public String getStringColumn138(int i) {
        return this.resultSet.getString(i, 138);
    }

    @Override
    public String getStringColumn113(int i) {
        return this.resultSet.getString(i, 113);
    }

    @Override
    public String getStringColumn124(int i) {
        return this.resultSet.getString(i, 124);
    }

    @Override
    public String getStringColumn135(int i) {
        return this.resultSet.getString(i, 135);
    }

    /**
     * Column 111 opens the first of three eleven-column blocks: 111 to 121, 122 to 132 and 133 to
     * 143. Each block is laid out as nullable long, two strings, nullable integer, six strings,
     * nullable long. For example, 114, 125 and 136 are the nullable integers, and 121, 132 and 143
     * close each block.
     */
    @Override
    public Long getNullableLongColumn111(int i) {
        return this.resultSet.getNullableLong(i, 111);
    }

    @Override
    public Long getNullableLongColumn122(int i) {
        return this.resultSet.getNullableLong(i, 122);
    }

    @Override
    public Long getNullableLongColumn133(int i) {
        return this.resultSet.getNullableLong(i, 133);
    }

    @Override
    public String getStringColumn118(int i) {
        return this.resultSet.getString(i, 118);
    }

    @Override
    public String getStringColumn129(int i) {
        return this.resultSet.getString(i, 129);
    }

    @Override
    public String getStringColumn140(int i) {
        return this.resultSet.getString(i, 140);
    }

    @Override
    public String getStringColumn119(int i) {
        return this.resultSet.getString(i, 119);
    }

    @Override
    public String getStringColumn130(int i) {
        return this.resultSet.getString(i, 130);
    }

    @Override
    public String getStringColumn141(int i) {
        return this.resultSet.getString(i, 141);
    }

    @Override
    public String getStringColumn120(int i) {
        return this.resultSet.getString(i, 120);
    }

    @Override
    public String getStringColumn131(int i) {
        return this.resultSet.getString(i, 131);
    }

    @Override
    public String getStringColumn142(int i) {
        return this.resultSet.getString(i, 142);
    }

    /**
     * The nullable-integer position of the three blocks, the fourth column of each: 114, 125 and
     * 136.
     */
    @Override
    public Integer getNullableIntegerColumn114(int i) {
        return this.resultSet.getNullableInteger(i, 114);
    }

    @Override
    public Integer getNullableIntegerColumn125(int i) {
        return this.resultSet.getNullableInteger(i, 125);
    }

    @Override
    public Integer getNullableIntegerColumn136(int i) {
        return this.resultSet.getNullableInteger(i, 136);
    }

    @Override
    public String getStringColumn112(int i) {
        return this.resultSet.getString(i, 112);
    }

    @Override
    public String getStringColumn123(int i) {
        return this.resultSet.getString(i, 123);
    }

    @Override
    public String getStringColumn134(int i) {
        return this.resultSet.getString(i, 134);
    }

    /**
     * The closing nullable long of each block: 121, 132 and 143. readAllRows stores 121 and 122
     * back to back, the end of one block and the start of the next.
     */
    @Override
    public Long getNullableLongColumn121(int i) {
        return this.resultSet.getNullableLong(i, 121);
    }

    @Override
    public Long getNullableLongColumn132(int i) {
        return this.resultSet.getNullableLong(i, 132);
    }

    @Override
    public Long getNullableLongColumn143(int i) {
        return this.resultSet.getNullableLong(i, 143);
    }

    /**
     * Columns 105 to 107 are a nullable long followed by two strings. readAllRows reads them in
     * ascending order, after nullableLongColumn104.
     */
    @Override
    public String getStringColumn107(int i) {
        return this.resultSet.getString(i, 107);
    }

    @Override
    public String getStringColumn106(int i) {
        return this.resultSet.getString(i, 106);
    }

    @Override
    public Long getNullableLongColumn105(int i) {
        return this.resultSet.getNullableLong(i, 105);
    }

    @Override
    public String getStringColumn205(int i) {
        return this.resultSet.getString(i, 205);
    }

    @Override
    public String getStringColumn110(int i) {
        return this.resultSet.getString(i, 110);
    }

    @Override
    public String getStringColumn206(int i) {
        return this.resultSet.getString(i, 206);
    }

    /**
     * A single string column that readAllRows reads between the nullable double at 38 and the
     * nullable integers 41 to 44.
     */
    @Override
    public String getStringColumn40(int i) {
        return this.resultSet.getString(i, 40);
    }

    @Override
    public Integer getNullableIntegerColumn160(int i) {
        return this.resultSet.getNullableInteger(i, 160);
    }

    @Override
    public Integer getNullableIntegerColumn159(int i) {
        return this.resultSet.getNullableInteger(i, 159);
    }

    @Override
    public Integer getNullableIntegerColumn100(int i) {
        return this.resultSet.getNullableInteger(i, 100);
    }

    /**
     * The last nullable long that readAllRows reads, just before the boolean at 242 and the string
     * at 243.
     */
    @Override
    public Long getNullableLongColumn241(int i) {
        return this.resultSet.getNullableLong(i, 241);
    }

    /**
     * Unlike the other getters, this one reads through InternalHelpers.getStringColumn1, passing
     * the reader itself and the row. It then applies the same null check as the required-column
     * getters, so a null from the helper becomes a throw.
     */
    @Override
    public String getRequiredHelperStringColumn(int i) {
        String stringColumn1 = InternalHelpers.getStringColumn1(this, i);
        if (stringColumn1 != null) {
            return stringColumn1;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    @Override
    public String getStringColumn232(int i) {
        return this.resultSet.getString(i, 232);
    }

    @Override
    public String getStringColumn233(int i) {
        return this.resultSet.getString(i, 233);
    }

    /**
     * A plain string getter. In readAllRows it is read after the direct reads of 30, 31 and 32,
     * which have no getters.
     */
    @Override
    public String getStringColumn33(int i) {
        return this.resultSet.getString(i, 33);
    }

    @Override
    public String getStringColumn191(int i) {
        return this.resultSet.getString(i, 191);
    }

    @Override
    public String getStringColumn190(int i) {
        return this.resultSet.getString(i, 190);
    }

    @Override
    public String getStringColumn192(int i) {
        return this.resultSet.getString(i, 192);
    }

    @Override
    public String getStringColumn97(int i) {
        return this.resultSet.getString(i, 97);
    }

    @Override
    public String getStringColumn109(int i) {
        return this.resultSet.getString(i, 109);
    }

    /**
     * Columns 20 to 24 alternate between getters for nullable longs and strings. readAllRows
     * stores 22, 23 and 24 consecutively as nullable longs.
     */
    @Override
    public Long getNullableLongColumn24(int i) {
        return this.resultSet.getNullableLong(i, 24);
    }

    @Override
    public Long getNullableLongColumn23(int i) {
        return this.resultSet.getNullableLong(i, 23);
    }

    @Override
    public Integer getNullableIntegerColumn230(int i) {
        return this.resultSet.getNullableInteger(i, 230);
    }

    /**
     * A required string. readAllRows reads it immediately after column 175, so a row where both
     * are null fails on 175 first.
     */
    @Override
    public String getRequiredStringColumn176(int i) {
        String string = this.resultSet.getString(i, 176);
        if (string != null) {
            return string;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    @Override
    public Long getNullableLongColumn22(int i) {
        return this.resultSet.getNullableLong(i, 22);
    }

    @Override
    public String getStringColumn18(int i) {
        return this.resultSet.getString(i, 18);
    }

    @Override
    public Long getNullableLongColumn20(int i) {
        return this.resultSet.getNullableLong(i, 20);
    }

    @Override
    public String getStringColumn19(int i) {
        return this.resultSet.getString(i, 19);
    }

    @Override
    public String getStringColumn21(int i) {
        return this.resultSet.getString(i, 21);
    }

    @Override
    public String getStringColumn169(int i) {
        return this.resultSet.getString(i, 169);
    }

    /**
     * This is the first of the two adjacent required columns in readAllRows. A null here throws
     * before column 176 is read.
     */
    @Override
    public String getRequiredStringColumn175(int i) {
        String string = this.resultSet.getString(i, 175);
        if (string != null) {
            return string;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    @Override
    public Integer getNullableIntegerColumn37(int i) {
        return this.resultSet.getNullableInteger(i, 37);
    }

    @Override
    public Integer getNullableIntegerColumn157(int i) {
        return this.resultSet.getNullableInteger(i, 157);
    }

    @Override
    public String getStringColumn243(int i) {
        return this.resultSet.getString(i, 243);
    }

    @Override
    public String getStringColumn26(int i) {
        return this.resultSet.getString(i, 26);
    }

    @Override
    public Long getNullableLongColumn28(int i) {
        return this.resultSet.getNullableLong(i, 28);
    }

    @Override
    public String getStringColumn27(int i) {
        return this.resultSet.getString(i, 27);
    }

    @Override
    public String getStringColumn99(int i) {
        return this.resultSet.getString(i, 99);
    }

    @Override
    public String getStringColumn29(int i) {
        return this.resultSet.getString(i, 29);
    }

    @Override
    public Integer getNullableIntegerColumn36(int i) {
        return this.resultSet.getNullableInteger(i, 36);
    }

    /**
     * Gives the metadata adapter an AdapterColumnSource that wraps this reader, the row and the
     * number the method name carries. In Java, casting null succeeds, so a null from
     * getNullableAdaptedObject reaches the caller as null rather than failing the cast.
     */
    @Override
    public AdminMessageItem getMessageMetadataColumn4(int i) {
        return (AdminMessageItem) this.metadataAdapter.getNullableAdaptedObject(i, new AdapterColumnSource(this, i, 4));
    }

    @Override
    public String getStringColumn236(int i) {
        return this.resultSet.getString(i, 236);
    }

    @Override
    public Long getNullableLongColumn237(int i) {
        return this.resultSet.getNullableLong(i, 237);
    }

    @Override
    public String getStringColumn240(int i) {
        return this.resultSet.getString(i, 240);
    }

    @Override
    public String getStringColumn238(int i) {
        return this.resultSet.getString(i, 238);
    }

    @Override
    public Long getNullableLongColumn239(int i) {
        return this.resultSet.getNullableLong(i, 239);
    }

    @Override
    public Long getNullableLongColumn98(int i) {
        return this.resultSet.getNullableLong(i, 98);
    }

    @Override
    public Integer getNullableIntegerColumn204(int i) {
        return this.resultSet.getNullableInteger(i, 204);
    }

    @Override
    public Integer getNullableIntegerColumn172(int i) {
        return this.resultSet.getNullableInteger(i, 172);
    }

    @Override
    public Integer getNullableIntegerColumn171(int i) {
        return this.resultSet.getNullableInteger(i, 171);
    }

    @Override
    public Boolean getNullableBooleanColumn170(int i) {
        return this.resultSet.getNullableBoolean(i, 170);
    }

    @Override
    public Boolean getNullableBooleanColumn151(int i) {
        return this.resultSet.getNullableBoolean(i, 151);
    }

    @Override
    public Boolean getNullableBooleanColumn163(int i) {
        return this.resultSet.getNullableBoolean(i, 163);
    }

    @Override
    public String getStringColumn108(int i) {
        return this.resultSet.getString(i, 108);
    }

    @Override
    public String getStringColumn84(int i) {
        return this.resultSet.getString(i, 84);
    }

    @Override
    public String getStringColumn234(int i) {
        return this.resultSet.getString(i, 234);
    }

    @Override
    public Integer getNullableIntegerColumn201(int i) {
        return this.resultSet.getNullableInteger(i, 201);
    }

    @Override
    public String getStringColumn82(int i) {
        return this.resultSet.getString(i, 82);
    }

    @Override
    public Long getNullableLongColumn161(int i) {
        return this.resultSet.getNullableLong(i, 161);
    }

    /**
     * readAllRows reads this required column early in each record, right after column 4. A null
     * here therefore fails before most columns of that row are read.
     */
    @Override
    public String getRequiredStringColumn5(int i) {
        String string = this.resultSet.getString(i, 5);
        if (string != null) {
            return string;
        }
        throw CollectionFactory.throwNullIllegalState();
    }

    @Override
    public Long getNullableLongColumn221(int i) {
        return this.resultSet.getNullableLong(i, 221);
    }

    @Override
    public Long getNullableLongColumn219(int i) {
        return this.resultSet.getNullableLong(i, 219);
    }

    /**
     * readAllRows reads column 6 with its own direct resultSet.getLong call, not through this
     * getter. Editing this getter alone does not change what readAllRows stores in longColumn6.
     */
    @Override
    public long getLongColumn6(int i) {
        return this.resultSet.getLong(i, 6);
    }

    @Override
    public String getStringColumn81(int i) {
        return this.resultSet.getString(i, 81);
    }

    @Override
    public String getStringColumn188(int i) {
        return this.resultSet.getString(i, 188);
    }

    @Override
    public String getStringColumn187(int i) {
        return this.resultSet.getString(i, 187);
    }

    @Override
    public Integer getNullableIntegerColumn202(int i) {
        return this.resultSet.getNullableInteger(i, 202);
    }

    @Override
    public String getStringColumn193(int i) {
        return this.resultSet.getString(i, 193);
    }

    @Override
    public Integer getNullableIntegerColumn34(int i) {
        return this.resultSet.getNullableInteger(i, 34);
    }

    /**
     * Works like getMessageMetadataColumn4, but with the content-ref adapter and the XmaContentRef
     * cast. A new AdapterColumnSource is made on each call, even for the same row.
     */
    @Override
    public XmaContentRef getXmaContentRefColumn3(int i) {
        return (XmaContentRef) this.xmaContentRefAdapter.getNullableAdaptedObject(i, new AdapterColumnSource(this, i, 3));
    }

    @Override
    public Integer getNullableIntegerColumn41(int i) {
        return this.resultSet.getNullableInteger(i, 41);
    }

    /**
     * Gives xmaAdapter a fresh AdapterColumnSource built over this reader, the row and the number
     * the method name carries. A null result passes the AttachmentData cast unchanged.
     */
    @Override
    public AttachmentData getXmaColumn2(int i) {
        return (AttachmentData) this.xmaAdapter.getNullableAdaptedObject(i, new AdapterColumnSource(this, i, 2));
    }

    @Override
    public Integer getNullableIntegerColumn229(int i) {
        return this.resultSet.getNullableInteger(i, 229);
    }

    @Override
    public Integer getNullableIntegerColumn42(int i) {
        return this.resultSet.getNullableInteger(i, 42);
    }

    @Override
    public Long getNullableLongColumn210(int i) {
        return this.resultSet.getNullableLong(i, 210);
    }

    @Override
    public Integer getNullableIntegerColumn43(int i) {
        return this.resultSet.getNullableInteger(i, 43);
    }

    /**
     * Returns a primitive boolean. Columns 15, 16, 17, 220 and 228 are read this way; 15 and 228
     * have no getter and are read directly.
     */
    @Override
    public boolean getBooleanColumn16(int i) {
        return this.resultSet.getBoolean(i, 16);
    }

    @Override
    public boolean getBooleanColumn220(int i) {
        return this.resultSet.getBoolean(i, 220);
    }

    @Override
    public boolean getBooleanColumn17(int i) {
        return this.resultSet.getBoolean(i, 17);
    }

    /**
     * Builds one MessageRecord per row index from 0 up to the row count, assigning every field the
     * record is given here, and returns the collected list. A null in any required column ends the
     * call with a throw, and no partial list is returned.
     */
    @Override
    public List readAllRows() {
        // The ArrayList comes from CollectionFactory rather than a constructor. Whatever that
        // factory returns is the list the loop fills.
        ArrayList createArrayList = CollectionFactory.createArrayList();
        // The row count is read once, before the loop. The loop bound does not change while
        // records are being built.
        int rowCount = CoroutineUtils.getRowCount(this);
        // list and createArrayList refer to the same ArrayList. The loop passes list to
        // ContinuationHelper, and the method returns list, so the result holds whatever that
        // helper places in it.
        ArrayList list = createArrayList;
        // Declared before the for statement because the update clause uses it. A variable declared
        // inside the body would be out of scope there.
        MessageRecord messageRecord;
        // The update clause runs after each body: it passes the finished record and list to
        // addRecordAndAdvance and uses its return value as the next i, so the body never changes i
        // itself. With a row count of 0 the body never runs and list is returned as it was
        // created.
        for (int i = 0; i < rowCount; i = ContinuationHelper.addRecordAndAdvance(messageRecord, list, i)) {
            messageRecord = new MessageRecord();
            // Columns without a dedicated getter, such as 0, 3, 4 and 7, are read straight from
            // resultSet. The plain getters make the same single call, so both paths give the same
            // value for a given row.
            messageRecord.longColumn0 = this.resultSet.getLong(i, 0);
            // The first required read of each row. A null from the helper throws here, and every
            // record added earlier is lost along with list.
            messageRecord.requiredHelperStringColumn = getRequiredHelperStringColumn(i);
            // Like the column-1 read used by getRequiredHelperStringColumn, this goes through
            // InternalHelpers with the reader and row, but the result is stored without a null
            // check.
            messageRecord.stringColumn2 = InternalHelpers.getStringColumn2(this, i);
            messageRecord.longColumn3 = this.resultSet.getLong(i, 3);
            messageRecord.nullableLongColumn4 = this.resultSet.getNullableLong(i, 4);
            // The required column 5 is read after the direct read of column 4 and before the
            // primitive long at 6.
            messageRecord.requiredStringColumn5 = getRequiredStringColumn5(i);
            messageRecord.longColumn6 = this.resultSet.getLong(i, 6);
            messageRecord.integerColumn7 = this.resultSet.getInteger(i, 7);
            messageRecord.stringColumn8 = this.resultSet.getString(i, 8);
            // Required column 9. Together with the helper read above and columns 175 and 176, it
            // is one of the reads that can stop the whole method.
            messageRecord.requiredStringColumn9 = getRequiredStringColumn9(i);
            messageRecord.intColumn10 = getIntColumn10(i);
            messageRecord.stringColumn11 = getStringColumn11(i);
            messageRecord.nullableLongColumn12 = getNullableLongColumn12(i);
            messageRecord.intColumn13 = getIntColumn13(i);
            messageRecord.stringColumn14 = this.resultSet.getString(i, 14);
            // A primitive boolean read directly. The nullable booleans below use the boxed
            // getNullableBoolean instead.
            messageRecord.booleanColumn15 = this.resultSet.getBoolean(i, 15);
            messageRecord.booleanColumn16 = getBooleanColumn16(i);
            messageRecord.booleanColumn17 = getBooleanColumn17(i);
            messageRecord.stringColumn18 = getStringColumn18(i);
            messageRecord.stringColumn19 = getStringColumn19(i);
            messageRecord.nullableLongColumn20 = getNullableLongColumn20(i);
            messageRecord.stringColumn21 = getStringColumn21(i);
            messageRecord.nullableLongColumn22 = getNullableLongColumn22(i);
            messageRecord.nullableLongColumn23 = getNullableLongColumn23(i);
            messageRecord.nullableLongColumn24 = getNullableLongColumn24(i);
            messageRecord.stringColumn25 = getStringColumn25(i);
            messageRecord.stringColumn26 = getStringColumn26(i);
            messageRecord.stringColumn27 = getStringColumn27(i);
            messageRecord.nullableLongColumn28 = getNullableLongColumn28(i);
            messageRecord.stringColumn29 = getStringColumn29(i);
            messageRecord.stringColumn30 = this.resultSet.getString(i, 30);
            messageRecord.stringColumn31 = this.resultSet.getString(i, 31);
            messageRecord.nullableLongColumn32 = this.resultSet.getNullableLong(i, 32);
            messageRecord.stringColumn33 = getStringColumn33(i);
            messageRecord.nullableIntegerColumn34 = getNullableIntegerColumn34(i);
            messageRecord.nullableIntegerColumn35 = getNullableIntegerColumn35(i);
            messageRecord.nullableIntegerColumn36 = getNullableIntegerColumn36(i);
            messageRecord.nullableIntegerColumn37 = getNullableIntegerColumn37(i);
            messageRecord.nullableDoubleColumn38 = getNullableDoubleColumn38(i);
            messageRecord.nullableIntegerColumn39 = getNullableIntegerColumn39(i);
            messageRecord.stringColumn40 = getStringColumn40(i);
            messageRecord.nullableIntegerColumn41 = getNullableIntegerColumn41(i);
            messageRecord.nullableIntegerColumn42 = getNullableIntegerColumn42(i);
            messageRecord.nullableIntegerColumn43 = getNullableIntegerColumn43(i);
            messageRecord.nullableIntegerColumn44 = getNullableIntegerColumn44(i);
            messageRecord.stringColumn45 = getStringColumn45(i);
            messageRecord.stringColumn46 = getStringColumn46(i);
            messageRecord.nullableIntegerColumn47 = getNullableIntegerColumn47(i);
            messageRecord.stringColumn48 = getStringColumn48(i);
            messageRecord.stringColumn49 = getStringColumn49(i);
            messageRecord.nullableIntegerColumn50 = getNullableIntegerColumn50(i);
            messageRecord.stringColumn51 = getStringColumn51(i);
            messageRecord.stringColumn52 = getStringColumn52(i);
            messageRecord.stringColumn53 = getStringColumn53(i);
            messageRecord.nullableIntegerColumn54 = getNullableIntegerColumn54(i);
            messageRecord.nullableLongColumn55 = getNullableLongColumn55(i);
            messageRecord.stringColumn56 = getStringColumn56(i);
            messageRecord.nullableIntegerColumn57 = getNullableIntegerColumn57(i);
            messageRecord.stringColumn58 = getStringColumn58(i);
            messageRecord.stringColumn59 = getStringColumn59(i);
            messageRecord.nullableIntegerColumn60 = getNullableIntegerColumn60(i);
            messageRecord.stringColumn61 = getStringColumn61(i);
            messageRecord.stringColumn62 = getStringColumn62(i);
            messageRecord.stringColumn63 = getStringColumn63(i);
            messageRecord.nullableIntegerColumn64 = getNullableIntegerColumn64(i);
            messageRecord.nullableLongColumn65 = getNullableLongColumn65(i);
            messageRecord.stringColumn66 = getStringColumn66(i);
            messageRecord.nullableIntegerColumn67 = getNullableIntegerColumn67(i);
            messageRecord.stringColumn68 = getStringColumn68(i);
            messageRecord.stringColumn69 = getStringColumn69(i);
            messageRecord.nullableIntegerColumn70 = getNullableIntegerColumn70(i);
            messageRecord.stringColumn71 = getStringColumn71(i);
            messageRecord.stringColumn72 = getStringColumn72(i);
            messageRecord.stringColumn73 = getStringColumn73(i);
            messageRecord.nullableIntegerColumn74 = getNullableIntegerColumn74(i);
            messageRecord.nullableLongColumn75 = getNullableLongColumn75(i);
            messageRecord.stringColumn76 = getStringColumn76(i);
            messageRecord.stringColumn77 = this.resultSet.getString(i, 77);
            messageRecord.stringColumn78 = this.resultSet.getString(i, 78);
            messageRecord.nullableLongColumn79 = this.resultSet.getNullableLong(i, 79);
            messageRecord.stringColumn80 = getStringColumn80(i);
            messageRecord.stringColumn81 = getStringColumn81(i);
            messageRecord.stringColumn82 = getStringColumn82(i);
            messageRecord.stringColumn83 = getStringColumn83(i);
            messageRecord.stringColumn84 = getStringColumn84(i);
            messageRecord.stringColumn85 = getStringColumn85(i);
            messageRecord.stringColumn86 = getStringColumn86(i);
            messageRecord.nullableLongColumn87 = getNullableLongColumn87(i);
            messageRecord.nullableLongColumn88 = this.resultSet.getNullableLong(i, 88);
            messageRecord.intColumn89 = getIntColumn89(i);
            messageRecord.nullableLongColumn90 = getNullableLongColumn90(i);
            messageRecord.stringColumn91 = getStringColumn91(i);
            messageRecord.stringColumn92 = getStringColumn92(i);
            messageRecord.stringColumn93 = this.resultSet.getString(i, 93);
            messageRecord.nullableLongColumn94 = this.resultSet.getNullableLong(i, 94);
            messageRecord.stringColumn95 = getStringColumn95(i);
            messageRecord.stringColumn96 = this.resultSet.getString(i, 96);
            messageRecord.stringColumn97 = getStringColumn97(i);
            messageRecord.nullableLongColumn98 = getNullableLongColumn98(i);
            messageRecord.stringColumn99 = getStringColumn99(i);
            messageRecord.nullableIntegerColumn100 = getNullableIntegerColumn100(i);
            messageRecord.stringColumn101 = getStringColumn101(i);
            messageRecord.stringColumn102 = getStringColumn102(i);
            messageRecord.stringColumn103 = getStringColumn103(i);
            messageRecord.nullableLongColumn104 = getNullableLongColumn104(i);
            messageRecord.nullableLongColumn105 = getNullableLongColumn105(i);
            messageRecord.stringColumn106 = getStringColumn106(i);
            messageRecord.stringColumn107 = getStringColumn107(i);
            messageRecord.stringColumn108 = getStringColumn108(i);
            messageRecord.stringColumn109 = getStringColumn109(i);
            messageRecord.stringColumn110 = getStringColumn110(i);
            messageRecord.nullableLongColumn111 = getNullableLongColumn111(i);
            messageRecord.stringColumn112 = getStringColumn112(i);
            messageRecord.stringColumn113 = getStringColumn113(i);
            messageRecord.nullableIntegerColumn114 = getNullableIntegerColumn114(i);
            messageRecord.stringColumn115 = getStringColumn115(i);
            messageRecord.stringColumn116 = getStringColumn116(i);
            messageRecord.stringColumn117 = getStringColumn117(i);
            messageRecord.stringColumn118 = getStringColumn118(i);
            messageRecord.stringColumn119 = getStringColumn119(i);
            messageRecord.stringColumn120 = getStringColumn120(i);
            messageRecord.nullableLongColumn121 = getNullableLongColumn121(i);
            messageRecord.nullableLongColumn122 = getNullableLongColumn122(i);
            messageRecord.stringColumn123 = getStringColumn123(i);
            messageRecord.stringColumn124 = getStringColumn124(i);
            messageRecord.nullableIntegerColumn125 = getNullableIntegerColumn125(i);
            messageRecord.stringColumn126 = getStringColumn126(i);
            messageRecord.stringColumn127 = getStringColumn127(i);
            messageRecord.stringColumn128 = getStringColumn128(i);
            messageRecord.stringColumn129 = getStringColumn129(i);
            messageRecord.stringColumn130 = getStringColumn130(i);
            messageRecord.stringColumn131 = getStringColumn131(i);
            messageRecord.nullableLongColumn132 = getNullableLongColumn132(i);
            messageRecord.nullableLongColumn133 = getNullableLongColumn133(i);
            messageRecord.stringColumn134 = getStringColumn134(i);
            messageRecord.stringColumn135 = getStringColumn135(i);
            messageRecord.nullableIntegerColumn136 = getNullableIntegerColumn136(i);
            messageRecord.stringColumn137 = getStringColumn137(i);
            messageRecord.stringColumn138 = getStringColumn138(i);
            messageRecord.stringColumn139 = getStringColumn139(i);
            messageRecord.stringColumn140 = getStringColumn140(i);
            messageRecord.stringColumn141 = getStringColumn141(i);
            messageRecord.stringColumn142 = getStringColumn142(i);
            messageRecord.nullableLongColumn143 = getNullableLongColumn143(i);
            messageRecord.stringColumn144 = getStringColumn144(i);
            messageRecord.stringColumn145 = getStringColumn145(i);
            messageRecord.stringColumn146 = getStringColumn146(i);
            messageRecord.stringColumn147 = getStringColumn147(i);
            messageRecord.stringColumn148 = getStringColumn148(i);
            messageRecord.nullableLongColumn149 = getNullableLongColumn149(i);
            messageRecord.nullableLongColumn150 = getNullableLongColumn150(i);
            messageRecord.nullableBooleanColumn151 = getNullableBooleanColumn151(i);
            messageRecord.stringColumn152 = getStringColumn152(i);
            messageRecord.stringColumn153 = getStringColumn153(i);
            messageRecord.nullableLongColumn154 = getNullableLongColumn154(i);
            messageRecord.stringColumn155 = getStringColumn155(i);
            messageRecord.stringColumn156 = getStringColumn156(i);
            messageRecord.nullableIntegerColumn157 = getNullableIntegerColumn157(i);
            // Columns 158 and 162 are nullable booleans with no getter, so they are read directly.
            // Column 163 goes through its getter.
            messageRecord.nullableBooleanColumn158 = this.resultSet.getNullableBoolean(i, 158);
            messageRecord.nullableIntegerColumn159 = getNullableIntegerColumn159(i);
            messageRecord.nullableIntegerColumn160 = getNullableIntegerColumn160(i);
            messageRecord.nullableLongColumn161 = getNullableLongColumn161(i);
            messageRecord.nullableBooleanColumn162 = this.resultSet.getNullableBoolean(i, 162);
            messageRecord.nullableBooleanColumn163 = getNullableBooleanColumn163(i);
            messageRecord.stringColumn164 = this.resultSet.getString(i, 164);
            messageRecord.nullableIntegerColumn165 = getNullableIntegerColumn165(i);
            messageRecord.nullableIntegerColumn166 = getNullableIntegerColumn166(i);
            messageRecord.nullableLongColumn167 = this.resultSet.getNullableLong(i, 167);
            messageRecord.stringColumn168 = getStringColumn168(i);
            messageRecord.stringColumn169 = getStringColumn169(i);
            messageRecord.nullableBooleanColumn170 = getNullableBooleanColumn170(i);
            messageRecord.nullableIntegerColumn171 = getNullableIntegerColumn171(i);
            messageRecord.nullableIntegerColumn172 = getNullableIntegerColumn172(i);
            messageRecord.longColumn173 = getLongColumn173(i);
            messageRecord.stringColumn174 = getStringColumn174(i);
            // Columns 175 and 176 are required strings stored back to back. A null in either
            // throws out of readAllRows.
            messageRecord.requiredStringColumn175 = getRequiredStringColumn175(i);
            messageRecord.requiredStringColumn176 = getRequiredStringColumn176(i);
            messageRecord.stringColumn177 = this.resultSet.getString(i, 177);
            messageRecord.stringColumn178 = this.resultSet.getString(i, 178);
            messageRecord.stringColumn179 = getStringColumn179(i);
            messageRecord.stringColumn180 = this.resultSet.getString(i, 180);
            messageRecord.nullableIntegerColumn181 = this.resultSet.getNullableInteger(i, 181);
            messageRecord.nullableIntegerColumn182 = this.resultSet.getNullableInteger(i, 182);
            messageRecord.nullableIntegerColumn183 = getNullableIntegerColumn183(i);
            messageRecord.stringColumn184 = getStringColumn184(i);
            messageRecord.stringColumn185 = getStringColumn185(i);
            messageRecord.nullableBooleanColumn186 = getNullableBooleanColumn186(i);
            messageRecord.stringColumn187 = getStringColumn187(i);
            messageRecord.stringColumn188 = getStringColumn188(i);
            messageRecord.stringColumn189 = this.resultSet.getString(i, 189);
            messageRecord.stringColumn190 = getStringColumn190(i);
            messageRecord.stringColumn191 = getStringColumn191(i);
            messageRecord.stringColumn192 = getStringColumn192(i);
            messageRecord.stringColumn193 = getStringColumn193(i);
            messageRecord.nullableIntegerColumn194 = this.resultSet.getNullableInteger(i, 194);
            messageRecord.stringColumn195 = getStringColumn195(i);
            messageRecord.nullableIntegerColumn196 = getNullableIntegerColumn196(i);
            // The three adapter-built values are produced per row, each from a fresh
            // AdapterColumnSource over this reader and row i. Among the ascending plain columns
            // they come after 196, after 199 and after 211.
            messageRecord.xmaColumn2 = getXmaColumn2(i);
            messageRecord.stringColumn198 = getStringColumn198(i);
            messageRecord.stringColumn199 = this.resultSet.getString(i, 199);
            // Uses the content-ref adapter. Its result is stored after the directly read string
            // column 199.
            messageRecord.xmaContentRefColumn3 = getXmaContentRefColumn3(i);
            messageRecord.nullableIntegerColumn201 = getNullableIntegerColumn201(i);
            messageRecord.nullableIntegerColumn202 = getNullableIntegerColumn202(i);
            messageRecord.stringColumn203 = getStringColumn203(i);
            messageRecord.nullableIntegerColumn204 = getNullableIntegerColumn204(i);
            messageRecord.stringColumn205 = getStringColumn205(i);
            messageRecord.stringColumn206 = getStringColumn206(i);
            messageRecord.stringColumn207 = getStringColumn207(i);
            messageRecord.stringColumn208 = getStringColumn208(i);
            messageRecord.stringColumn209 = getStringColumn209(i);
            messageRecord.nullableLongColumn210 = getNullableLongColumn210(i);
            messageRecord.nullableBooleanColumn211 = getNullableBooleanColumn211(i);
            // The metadata adapter runs once per row. Its AdminMessageItem, or null, is stored
            // before the string run 213 to 217.
            messageRecord.messageMetadataColumn4 = getMessageMetadataColumn4(i);
            messageRecord.stringColumn213 = getStringColumn213(i);
            messageRecord.stringColumn214 = getStringColumn214(i);
            messageRecord.stringColumn215 = getStringColumn215(i);
            messageRecord.stringColumn216 = getStringColumn216(i);
            messageRecord.stringColumn217 = getStringColumn217(i);
            messageRecord.nullableLongColumn218 = getNullableLongColumn218(i);
            messageRecord.nullableLongColumn219 = getNullableLongColumn219(i);
            // A primitive boolean read through its getter. It is stored between the nullable longs
            // 219 and 221.
            messageRecord.booleanColumn220 = getBooleanColumn220(i);
            messageRecord.nullableLongColumn221 = getNullableLongColumn221(i);
            messageRecord.nullableIntegerColumn222 = getNullableIntegerColumn222(i);
            messageRecord.stringColumn223 = getStringColumn223(i);
            messageRecord.nullableIntegerColumn224 = getNullableIntegerColumn224(i);
            messageRecord.stringColumn225 = getStringColumn225(i);
            messageRecord.nullableBooleanColumn226 = getNullableBooleanColumn226(i);
            messageRecord.intColumn227 = getIntColumn227(i);
            // Column 228 is a primitive boolean read directly, as column 15 is.
            messageRecord.booleanColumn228 = this.resultSet.getBoolean(i, 228);
            messageRecord.nullableIntegerColumn229 = getNullableIntegerColumn229(i);
            messageRecord.nullableIntegerColumn230 = getNullableIntegerColumn230(i);
            messageRecord.nullableLongColumn231 = getNullableLongColumn231(i);
            messageRecord.stringColumn232 = getStringColumn232(i);
            messageRecord.stringColumn233 = getStringColumn233(i);
            messageRecord.stringColumn234 = getStringColumn234(i);
            messageRecord.nullableBooleanColumn235 = getNullableBooleanColumn235(i);
            messageRecord.stringColumn236 = getStringColumn236(i);
            messageRecord.nullableLongColumn237 = getNullableLongColumn237(i);
            messageRecord.stringColumn238 = getStringColumn238(i);
            messageRecord.nullableLongColumn239 = getNullableLongColumn239(i);
            messageRecord.stringColumn240 = getStringColumn240(i);
            messageRecord.nullableLongColumn241 = getNullableLongColumn241(i);
            messageRecord.nullableBooleanColumn242 = getNullableBooleanColumn242(i);
            // The last column read. Any field added to MessageRecord must be assigned in this
            // body, or it keeps the value a new MessageRecord starts with in every record.
            messageRecord.stringColumn243 = getStringColumn243(i);
        }
        // Holds one entry per row the helper accepted. It is empty when the row count is 0.
        return list;
    }

    /**
     * Reports the result set's own count. readAllRows takes its loop bound from
     * CoroutineUtils.getRowCount, which it passes this reader, instead of calling this method.
     */
    @Override
    public int getCount() {
        return this.resultSet.getCount();
    }
}
