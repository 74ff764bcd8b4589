/*
 * Gives typed, row-indexed reads over a CQL result set of message rows. Every getter takes a row
 * index and reads one fixed column through the resultSet handed to MailboxValue. Each column uses
 * a string, boolean, primitive int or long, or boxed nullable accessor. getAll walks every row and
 * copies columns 0 to 123 into a MessageRow, reusing a column's getter where one exists. Columns
 * 19, 73 and 87 are treated as required, and getAll throws on the first row where one of them is
 * null.
 */
package app.messaging;

import com.facebook.msys.cql.dataclasses.ReadOnlyMessageMetadataDataclassAdapter;
import com.facebook.msys.mci.CQLResultSet;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MessageCursor extends AbstractCqlRow implements IndexedItemList {
    /**
     * One adapter serves every row. Each getAdaptedObject call pairs it with a new
     * MessageMetadataReader bound to this cursor and row.
     */
    public final ReadOnlyMessageMetadataDataclassAdapter metadataAdapter = new ReadOnlyMessageMetadataDataclassAdapter();

    /**
     * Rows are not copied here. Every getter reads the result set on demand, so it must stay
     * readable while this cursor is used.
     */
    public MessageCursor(CQLResultSet resultSet) {
        super(resultSet);
    }

    /**
     * Reads column 111. The At-style getter names do not carry their column numbers, so check each
     * body before reusing one.
     */
    @Override
    public String getStringAt(int i) {
        return resultSet.getString(i, 111);
    }

    /**
     * Column 8, returned as a boxed Integer.
     */
    @Override
    public Integer getIntegerAt(int i) {
        return resultSet.getNullableInteger(i, 8);
    }

    /**
     * Column 4, returned as a boxed Integer.
     */
    @Override
    public Integer getIntegerAtAlt(int i) {
        return resultSet.getNullableInteger(i, 4);
    }

    /**
     * Column 7, returned as a boxed Long.
     */
    @Override
    public Long getLongAt(int i) {
        return resultSet.getNullableLong(i, 7);
    }

    /**
     * Column 5.
     */
    @Override
    public String getStringAtAlt(int i) {
        return resultSet.getString(i, 5);
    }

    /**
     * Column 6.
     */
    @Override
    public String getStringAtBeta(int i) {
        return resultSet.getString(i, 6);
    }

    /**
     * Column 3 is read through readString with this cursor rather than directly from resultSet,
     * and getAll takes column 3 from here as well.
     */
    @Override
    public String getStringAtGamma(int i) {
        return readString(this, i);
    }

    /**
     * Column 1.
     */
    @Override
    public String getStringAtDelta(int i) {
        return resultSet.getString(i, 1);
    }

    /**
     * Column 9 through the primitive accessor, hence the int return type.
     */
    @Override
    public int getIntAt(int i) {
        return resultSet.getInteger(i, 9);
    }

    /**
     * Column 63; getAll stores it in nullableInteger63.
     */
    @Override
    public Integer getIntegerAtBeta(int i) {
        return resultSet.getNullableInteger(i, 63);
    }

    /**
     * Example: getString85(2) returns resultSet.getString(2, 85), the column 85 string of the
     * third row.
     */
    @Override
    public String getString85(int i) {
        return resultSet.getString(i, 85);
    }

    /**
     * Uses the primitive accessor for column 98, whereas getNullableInteger94 below returns a
     * boxed Integer from the nullable accessor.
     */
    @Override
    public int getInteger98(int i) {
        return resultSet.getInteger(i, 98);
    }

    @Override
    public Integer getNullableInteger94(int i) {
        return resultSet.getNullableInteger(i, 94);
    }

    @Override
    public String getString116(int i) {
        return resultSet.getString(i, 116);
    }

    @Override
    public String getString115(int i) {
        return resultSet.getString(i, 115);
    }

    @Override
    public String getString20(int i) {
        return resultSet.getString(i, 20);
    }

    @Override
    public Integer getNullableInteger21(int i) {
        return resultSet.getNullableInteger(i, 21);
    }

    @Override
    public Integer getNullableInteger12(int i) {
        return resultSet.getNullableInteger(i, 12);
    }

    @Override
    public Long getNullableLong35(int i) {
        return resultSet.getNullableLong(i, 35);
    }

    @Override
    public Long getNullableLong110(int i) {
        return resultSet.getNullableLong(i, 110);
    }

    @Override
    public String getString96(int i) {
        return resultSet.getString(i, 96);
    }

    @Override
    public String getString95(int i) {
        return resultSet.getString(i, 95);
    }

    @Override
    public String getString15(int i) {
        return resultSet.getString(i, 15);
    }

    @Override
    public String getString16(int i) {
        return resultSet.getString(i, 16);
    }

    @Override
    public String getString17(int i) {
        return resultSet.getString(i, 17);
    }

    @Override
    public String getString18(int i) {
        return resultSet.getString(i, 18);
    }

    @Override
    public int getInteger83(int i) {
        return resultSet.getInteger(i, 83);
    }

    @Override
    public int getInteger82(int i) {
        return resultSet.getInteger(i, 82);
    }

    /**
     * Column 30 is read boxed, while columns 31 and 32 below use the primitive accessor. Each
     * getter follows its own column's accessor.
     */
    @Override
    public Integer getNullableInteger30(int i) {
        return resultSet.getNullableInteger(i, 30);
    }

    @Override
    public int getInteger31(int i) {
        return resultSet.getInteger(i, 31);
    }

    @Override
    public int getInteger32(int i) {
        return resultSet.getInteger(i, 32);
    }

    @Override
    public Long getNullableLong28(int i) {
        return resultSet.getNullableLong(i, 28);
    }

    /**
     * Column 19 is required. A null value makes this throw what
     * CollectionUtils2.throwNullIllegalState returns instead of returning null, and getAll relies
     * on that for every row.
     */
    @Override
    public String getRequiredString19(int i) {
        String val = resultSet.getString(i, 19);
        if (val == null) throw CollectionUtils2.throwNullIllegalState();
        return val;
    }

    @Override
    public int getInteger86(int i) {
        return resultSet.getInteger(i, 86);
    }

    @Override
    public int getInteger81(int i) {
        return resultSet.getInteger(i, 81);
    }

    @Override
    public int getInteger84(int i) {
        return resultSet.getInteger(i, 84);
    }

    @Override
    public int getInteger22(int i) {
        return resultSet.getInteger(i, 22);
    }

    @Override
    public Integer getNullableInteger29(int i) {
        return resultSet.getNullableInteger(i, 29);
    }

    @Override
    public String getString34(int i) {
        return resultSet.getString(i, 34);
    }

    @Override
    public Long getNullableLong97(int i) {
        return resultSet.getNullableLong(i, 97);
    }

    @Override
    public String getString119(int i) {
        return resultSet.getString(i, 119);
    }

    @Override
    public int getInteger93(int i) {
        return resultSet.getInteger(i, 93);
    }

    /**
     * Primitive long accessor, unlike the boxed getNullableLong getters.
     */
    @Override
    public long getLong77(int i) {
        return resultSet.getLong(i, 77);
    }

    /**
     * Column 101 is built by the metadata adapter from a reader over row i rather than read as one
     * value. The nullable adapter call means the result is not forced to be present.
     */
    @Override
    public AdaptedItem getAdaptedObject(int i) {
        return (AdaptedItem) metadataAdapter.getNullableAdaptedObject(i, new MessageMetadataReader(this, i));
    }

    @Override
    public String getString40(int i) {
        return resultSet.getString(i, 40);
    }

    @Override
    public Long getNullableLong41(int i) {
        return resultSet.getNullableLong(i, 41);
    }

    @Override
    public Integer getNullableInteger42(int i) {
        return resultSet.getNullableInteger(i, 42);
    }

    @Override
    public Long getNullableLong45(int i) {
        return resultSet.getNullableLong(i, 45);
    }

    @Override
    public Integer getNullableInteger46(int i) {
        return resultSet.getNullableInteger(i, 46);
    }

    @Override
    public Integer getNullableInteger47(int i) {
        return resultSet.getNullableInteger(i, 47);
    }

    @Override
    public String getString48(int i) {
        return resultSet.getString(i, 48);
    }

    @Override
    public String getString49(int i) {
        return resultSet.getString(i, 49);
    }

    @Override
    public String getString50(int i) {
        return resultSet.getString(i, 50);
    }

    @Override
    public String getString52(int i) {
        return resultSet.getString(i, 52);
    }

    @Override
    public int getInteger53(int i) {
        return resultSet.getInteger(i, 53);
    }

    @Override
    public String getString54(int i) {
        return resultSet.getString(i, 54);
    }

    @Override
    public Long getNullableLong55(int i) {
        return resultSet.getNullableLong(i, 55);
    }

    @Override
    public String getString57(int i) {
        return resultSet.getString(i, 57);
    }

    @Override
    public Integer getNullableInteger58(int i) {
        return resultSet.getNullableInteger(i, 58);
    }

    @Override
    public Integer getNullableInteger59(int i) {
        return resultSet.getNullableInteger(i, 59);
    }

    @Override
    public Integer getNullableInteger60(int i) {
        return resultSet.getNullableInteger(i, 60);
    }

    @Override
    public Long getNullableLong61(int i) {
        return resultSet.getNullableLong(i, 61);
    }

    @Override
    public Integer getNullableInteger62(int i) {
        return resultSet.getNullableInteger(i, 62);
    }

    @Override
    public int getInteger56(int i) {
        return resultSet.getInteger(i, 56);
    }

    @Override
    public Long getNullableLong78(int i) {
        return resultSet.getNullableLong(i, 78);
    }

    @Override
    public int getInteger66(int i) {
        return resultSet.getInteger(i, 66);
    }

    /**
     * Column 68 is read as a primitive long, while column 69 in the next getter is read boxed.
     */
    @Override
    public long getLong68(int i) {
        return resultSet.getLong(i, 68);
    }

    @Override
    public Long getNullableLong69(int i) {
        return resultSet.getNullableLong(i, 69);
    }

    @Override
    public String getString80(int i) {
        return resultSet.getString(i, 80);
    }

    @Override
    public Integer getNullableInteger89(int i) {
        return resultSet.getNullableInteger(i, 89);
    }

    @Override
    public String getString70(int i) {
        return resultSet.getString(i, 70);
    }

    @Override
    public long getLong74(int i) {
        return resultSet.getLong(i, 74);
    }

    @Override
    public String getString113(int i) {
        return resultSet.getString(i, 113);
    }

    @Override
    public String getString114(int i) {
        return resultSet.getString(i, 114);
    }

    @Override
    public Integer getNullableInteger26(int i) {
        return resultSet.getNullableInteger(i, 26);
    }

    /**
     * Boolean columns 0, 13, 14, 23, 24, 64, 65, 117 and 118 each have a getter. Columns 11, 105,
     * 108 and 121 are read only inside getAll, and column 25 through hasIndex.
     */
    @Override
    public boolean getBoolean13(int i) {
        return resultSet.getBoolean(i, 13);
    }

    @Override
    public boolean getBoolean0(int i) {
        return resultSet.getBoolean(i, 0);
    }

    @Override
    public boolean getBoolean117(int i) {
        return resultSet.getBoolean(i, 117);
    }

    @Override
    public boolean getBoolean65(int i) {
        return resultSet.getBoolean(i, 65);
    }

    @Override
    public boolean getBoolean23(int i) {
        return resultSet.getBoolean(i, 23);
    }

    @Override
    public boolean getBoolean64(int i) {
        return resultSet.getBoolean(i, 64);
    }

    @Override
    public boolean getBoolean118(int i) {
        return resultSet.getBoolean(i, 118);
    }

    @Override
    public boolean getBoolean14(int i) {
        return resultSet.getBoolean(i, 14);
    }

    @Override
    public boolean getBoolean24(int i) {
        return resultSet.getBoolean(i, 24);
    }

    /**
     * Builds one MessageRow per row in result-set order, filling columns in ascending order. An
     * empty result set gives an empty list.
     */
    @Override
    public List getAll() {
        ArrayList list = CollectionUtils2.newArrayList();
        // The loop runs over row indices 0 to count - 1.
        int count = CoroutineErrors.getCount(this);
        for (int i = 0; i < count; i++) {
            // A new MessageRow for each row, so entries in the list share no row object.
            MessageRow message = new MessageRow();
            // Columns without a getter, such as 0, 2, 10 and 27, are read directly from resultSet.
            message.boolean0 = this.resultSet.getBoolean(i, 0);
            message.string1 = this.resultSet.getString(i, 1);
            message.string2 = this.resultSet.getString(i, 2);
            // Goes through getStringAtGamma, so column 3 follows the same readString path as the
            // single-row getter.
            message.string3 = getStringAtGamma(i);
            message.nullableInteger4 = this.resultSet.getNullableInteger(i, 4);
            message.string5 = this.resultSet.getString(i, 5);
            message.string6 = this.resultSet.getString(i, 6);
            message.nullableLong7 = this.resultSet.getNullableLong(i, 7);
            message.nullableInteger8 = getIntegerAt(i);
            message.integer9 = getIntAt(i);
            message.nullableInteger10 = this.resultSet.getNullableInteger(i, 10);
            message.boolean11 = this.resultSet.getBoolean(i, 11);
            message.nullableInteger12 = getNullableInteger12(i);
            message.boolean13 = getBoolean13(i);
            message.boolean14 = getBoolean14(i);
            message.string15 = getString15(i);
            message.string16 = getString16(i);
            message.string17 = getString17(i);
            message.string18 = getString18(i);
            // Throws on a null column 19. getAll then ends without returning a list, and the rows
            // already built are lost.
            message.string19 = getRequiredString19(i);
            message.string20 = getString20(i);
            message.nullableInteger21 = getNullableInteger21(i);
            message.integer22 = getInteger22(i);
            message.boolean23 = getBoolean23(i);
            message.boolean24 = getBoolean24(i);
            // Column 25 comes from hasIndex, the one boolean getter whose name does not include
            // its column number.
            message.boolean25 = hasIndex(i);
            message.nullableInteger26 = getNullableInteger26(i);
            message.nullableLong27 = this.resultSet.getNullableLong(i, 27);
            message.nullableLong28 = getNullableLong28(i);
            message.nullableInteger29 = getNullableInteger29(i);
            message.nullableInteger30 = getNullableInteger30(i);
            message.integer31 = getInteger31(i);
            message.integer32 = getInteger32(i);
            message.string33 = this.resultSet.getString(i, 33);
            message.string34 = getString34(i);
            message.nullableLong35 = getNullableLong35(i);
            message.string36 = this.resultSet.getString(i, 36);
            message.string37 = this.resultSet.getString(i, 37);
            message.nullableLong38 = this.resultSet.getNullableLong(i, 38);
            message.integer39 = this.resultSet.getInteger(i, 39);
            message.string40 = getString40(i);
            message.nullableLong41 = getNullableLong41(i);
            message.nullableInteger42 = getNullableInteger42(i);
            message.string43 = this.resultSet.getString(i, 43);
            message.nullableLong44 = this.resultSet.getNullableLong(i, 44);
            message.nullableLong45 = getNullableLong45(i);
            message.nullableInteger46 = getNullableInteger46(i);
            message.nullableInteger47 = getNullableInteger47(i);
            message.string48 = getString48(i);
            message.string49 = getString49(i);
            message.string50 = getString50(i);
            // Column 51 uses the nullable boolean accessor, as column 107 does later, unlike the
            // plain boolean columns.
            message.nullableBoolean51 = this.resultSet.getNullableBoolean(i, 51);
            message.string52 = getString52(i);
            message.integer53 = getInteger53(i);
            message.string54 = getString54(i);
            message.nullableLong55 = getNullableLong55(i);
            message.integer56 = getInteger56(i);
            message.string57 = getString57(i);
            message.nullableInteger58 = getNullableInteger58(i);
            message.nullableInteger59 = getNullableInteger59(i);
            message.nullableInteger60 = getNullableInteger60(i);
            message.nullableLong61 = getNullableLong61(i);
            message.nullableInteger62 = getNullableInteger62(i);
            message.nullableInteger63 = getIntegerAtBeta(i);
            message.boolean64 = getBoolean64(i);
            message.boolean65 = getBoolean65(i);
            message.integer66 = getInteger66(i);
            message.integer67 = this.resultSet.getInteger(i, 67);
            message.long68 = getLong68(i);
            message.nullableLong69 = getNullableLong69(i);
            message.string70 = getString70(i);
            message.nullableInteger71 = this.resultSet.getNullableInteger(i, 71);
            message.nullableInteger72 = this.resultSet.getNullableInteger(i, 72);
            // Column 73 has no getter but gets the same required-value check inline as column 19.
            String str = this.resultSet.getString(i, 73);
            if (str == null) throw CollectionUtils2.throwNullIllegalState();
            message.string73 = str;
            message.long74 = getLong74(i);
            message.string75 = this.resultSet.getString(i, 75);
            message.string76 = this.resultSet.getString(i, 76);
            message.long77 = getLong77(i);
            message.nullableLong78 = getNullableLong78(i);
            message.nullableLong79 = this.resultSet.getNullableLong(i, 79);
            message.string80 = getString80(i);
            message.integer81 = getInteger81(i);
            message.integer82 = getInteger82(i);
            message.integer83 = getInteger83(i);
            message.integer84 = getInteger84(i);
            message.string85 = getString85(i);
            message.integer86 = getInteger86(i);
            // Column 87 is required too. Example: with three rows where row 2 is null here, rows 0
            // and 1 are built and then the throw leaves the caller with no list.
            String str2 = this.resultSet.getString(i, 87);
            if (str2 == null) throw CollectionUtils2.throwNullIllegalState();
            message.string87 = str2;
            message.nullableInteger88 = this.resultSet.getNullableInteger(i, 88);
            message.nullableInteger89 = getNullableInteger89(i);
            message.string90 = this.resultSet.getString(i, 90);
            message.nullableLong91 = this.resultSet.getNullableLong(i, 91);
            message.string92 = this.resultSet.getString(i, 92);
            message.integer93 = getInteger93(i);
            message.nullableInteger94 = getNullableInteger94(i);
            message.string95 = getString95(i);
            message.string96 = getString96(i);
            message.nullableLong97 = getNullableLong97(i);
            message.integer98 = getInteger98(i);
            // Columns 99 and 100 use the primitive long accessor directly.
            message.long99 = this.resultSet.getLong(i, 99);
            message.long100 = this.resultSet.getLong(i, 100);
            // This value comes from the adapter's reader over row i rather than from a single
            // column read.
            message.adaptedObject101 = getAdaptedObject(i);
            message.nullableLong102 = this.resultSet.getNullableLong(i, 102);
            message.nullableLong103 = this.resultSet.getNullableLong(i, 103);
            message.string104 = this.resultSet.getString(i, 104);
            message.boolean105 = this.resultSet.getBoolean(i, 105);
            message.integer106 = this.resultSet.getInteger(i, 106);
            message.nullableBoolean107 = this.resultSet.getNullableBoolean(i, 107);
            message.boolean108 = this.resultSet.getBoolean(i, 108);
            message.integer109 = this.resultSet.getInteger(i, 109);
            message.nullableLong110 = getNullableLong110(i);
            // Column 111 is supplied through getStringAt, matching the mapping in that getter.
            message.string111 = getStringAt(i);
            message.string112 = this.resultSet.getString(i, 112);
            message.string113 = getString113(i);
            message.string114 = getString114(i);
            message.string115 = getString115(i);
            message.string116 = getString116(i);
            message.boolean117 = getBoolean117(i);
            message.boolean118 = getBoolean118(i);
            message.string119 = getString119(i);
            message.string120 = this.resultSet.getString(i, 120);
            message.boolean121 = this.resultSet.getBoolean(i, 121);
            message.string122 = this.resultSet.getString(i, 122);
            message.string123 = this.resultSet.getString(i, 123);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(message);
        }
        // The list keeps the result set's row order.
        return list;
    }

    /**
     * Despite its name, returns the boolean in column 25 of row i.
     */
    @Override
    public boolean hasIndex(int i) {
        return resultSet.getBoolean(i, 25);
    }

    /**
     * Row count taken directly from the result set.
     */
    @Override
    public int getCount() {
        return resultSet.getCount();
    }

    /** Column 3 of row i of the cursor's result set. */
    private static String readString(MessageCursor cursor, int i) {
        return cursor.resultSet.getString(i, 3);
    }
}
