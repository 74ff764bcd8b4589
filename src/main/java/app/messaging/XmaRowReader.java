/*
 * Maps each row of a CQLResultSet onto a MessageRow object, with one field for every position from
 * 0 to 241. The result set comes from the parent class. One small accessor per column takes a row
 * index and asks the result set for a fixed column number with a fixed type. readRows walks the
 * rows by index, calls those reads in ascending position order, fills four positions with objects
 * built by dataclass adapters from this same reader, and collects the finished rows into a list. A
 * null in any of five required string columns stops the whole read with a thrown exception.
 */
package app.messaging;

import com.facebook.msys.cql.dataclasses.ReadOnlyMessageMetadataDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaContentRefDataclassAdapter;
import com.facebook.msys.cql.dataclasses.XmaDataclassAdapter;
import com.facebook.msys.mci.CQLResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Every accessor reads the inherited resultSet by (row, column) each time it is called, with no
 * caching, so calling an accessor twice for the same row asks the result set twice. The row index
 * i is always the first argument and the column number is hard-coded in each body. Changing a
 * column number therefore means editing both its accessor and the matching readRows assignment.
 */
public final class XmaRowReader extends AbstractCqlRow implements CqlRowSource {
  /**
   * Builds the object for position 195 of each MessageRow through getAttachment. It is created
   * once per reader, so this one instance serves every row index.
   */
  public final XmaDataclassAdapter attachmentAdapter = new XmaDataclassAdapter();
  /**
   * A second XmaDataclassAdapter, kept separate from attachmentAdapter. readRows calls it inline
   * for ownerAttachment and gives it an AdapterColumnSource rather than the DataclassColumnSource
   * that attachmentAdapter receives.
   */
  public final XmaDataclassAdapter ownerAdapter = new XmaDataclassAdapter();
  /**
   * Used only by getContentRef, which readRows calls for the contentRef position. Like the other
   * adapters it is final and shared across all rows read by this reader.
   */
  public final XmaContentRefDataclassAdapter contentRefAdapter = new XmaContentRefDataclassAdapter();
  /**
   * Used only by getMessageMetadata, whose result is cast to AdminMessageItem and stored in the
   * messageMetadata field of each row.
   */
  public final ReadOnlyMessageMetadataDataclassAdapter metadataAdapter = new ReadOnlyMessageMetadataDataclassAdapter();

  /**
   * Hands the result set to the parent, and the accessors then read rows through the inherited
   * resultSet field. No row is read by this constructor itself; reading starts with readRows or a
   * direct accessor call.
   */
  public XmaRowReader(CQLResultSet results) {
    super(results);
  }
  /**
   * Reads column 93 of row i as a String with no null check. Whatever the result set returns for
   * an absent value goes straight to the caller, and from readRows into the MessageRow.
   */
  @Override public String getStringColumn93(int i) { return resultSet.getString(i, 93); }
  @Override public String getStringColumn78(int i) { return resultSet.getString(i, 78); }
  /**
   * Boxed return types (Double, Integer, Long, Boolean) come from the getNullable* calls and can
   * carry null. The primitive int, long and boolean accessors must return an actual value. Column
   * 36 is the only Double column in this class.
   */
  @Override public Double getNullableDoubleColumn36(int i) { return resultSet.getNullableDouble(i, 36); }
  @Override public Integer getNullableIntegerColumn45(int i) { return resultSet.getNullableInteger(i, 45); }
  @Override public Integer getNullableIntegerColumn55(int i) { return resultSet.getNullableInteger(i, 55); }
  @Override public Integer getNullableIntegerColumn65(int i) { return resultSet.getNullableInteger(i, 65); }
  /**
   * Column 7 is required: a null read throws whatever CollectionFactory.throwNullIllegalState
   * returns. readRows then stops at the first row missing this value, and the list built so far is
   * never returned. The same guard appears for columns 1, 3, 173 and 174 and for no other column.
   */
  @Override public String getStringColumn7(int i) { { String v = resultSet.getString(i, 7); if (v != null) { return v; } throw CollectionFactory.throwNullIllegalState(); } }
  /**
   * getInteger yields a primitive int, so this accessor cannot report an absent value to its
   * caller. Primitive accessors exist for int columns 8, 11, 87 and 225, long columns 4 and 171,
   * and boolean columns 14, 15 and 218.
   */
  @Override public int getIntColumn11(int i) { return resultSet.getInteger(i, 11); }
  @Override public String getStringColumn166(int i) { return resultSet.getString(i, 166); }
  @Override public long getLongColumn171(int i) { return resultSet.getLong(i, 171); }
  @Override public int getIntColumn8(int i) { return resultSet.getInteger(i, 8); }
  @Override public String getStringColumn90(int i) { return resultSet.getString(i, 90); }
  @Override public Long getNullableLongColumn88(int i) { return resultSet.getNullableLong(i, 88); }
  @Override public String getStringColumn89(int i) { return resultSet.getString(i, 89); }
  @Override public int getIntColumn87(int i) { return resultSet.getInteger(i, 87); }
  @Override public String getStringColumn213(int i) { return resultSet.getString(i, 213); }
  @Override public String getStringColumn211(int i) { return resultSet.getString(i, 211); }
  @Override public String getStringColumn215(int i) { return resultSet.getString(i, 215); }
  @Override public String getStringColumn214(int i) { return resultSet.getString(i, 214); }
  @Override public String getStringColumn212(int i) { return resultSet.getString(i, 212); }
  @Override public Long getNullableLongColumn216(int i) { return resultSet.getNullableLong(i, 216); }
  @Override public Long getNullableLongColumn147(int i) { return resultSet.getNullableLong(i, 147); }
  @Override public String getStringColumn146(int i) { return resultSet.getString(i, 146); }
  @Override public String getStringColumn201(int i) { return resultSet.getString(i, 201); }
  @Override public String getStringColumn207(int i) { return resultSet.getString(i, 207); }
  @Override public String getStringColumn205(int i) { return resultSet.getString(i, 205); }
  @Override public String getStringColumn206(int i) { return resultSet.getString(i, 206); }
  @Override public String getStringColumn142(int i) { return resultSet.getString(i, 142); }
  @Override public String getStringColumn144(int i) { return resultSet.getString(i, 144); }
  @Override public String getStringColumn145(int i) { return resultSet.getString(i, 145); }
  @Override public String getStringColumn143(int i) { return resultSet.getString(i, 143); }
  @Override public String getStringColumn223(int i) { return resultSet.getString(i, 223); }
  @Override public String getStringColumn221(int i) { return resultSet.getString(i, 221); }
  @Override public String getStringColumn193(int i) { return resultSet.getString(i, 193); }
  @Override public Long getNullableLongColumn229(int i) { return resultSet.getNullableLong(i, 229); }
  @Override public String getStringColumn196(int i) { return resultSet.getString(i, 196); }
  @Override public String getStringColumn172(int i) { return resultSet.getString(i, 172); }
  @Override public Long getNullableLongColumn148(int i) { return resultSet.getNullableLong(i, 148); }
  /**
   * Columns 46–54, 56–64 and 66–74 share one layout, offset by 10 each time. Relative to the run's
   * base, Strings sit at +0, +1, +3, +4, +5 and +8, Integers at +2 and +6, and a Long at +7. Each
   * run is preceded by a nullable Integer at 45, 55 and 65. For base 56 this gives Integers at 58
   * and 62 and the Long at 63.
   */
  @Override public String getStringColumn54(int i) { return resultSet.getString(i, 54); }
  @Override public String getStringColumn50(int i) { return resultSet.getString(i, 50); }
  @Override public Integer getNullableIntegerColumn52(int i) { return resultSet.getNullableInteger(i, 52); }
  @Override public Integer getNullableIntegerColumn48(int i) { return resultSet.getNullableInteger(i, 48); }
  @Override public String getStringColumn49(int i) { return resultSet.getString(i, 49); }
  @Override public String getStringColumn51(int i) { return resultSet.getString(i, 51); }
  @Override public Long getNullableLongColumn53(int i) { return resultSet.getNullableLong(i, 53); }
  @Override public String getStringColumn46(int i) { return resultSet.getString(i, 46); }
  @Override public String getStringColumn47(int i) { return resultSet.getString(i, 47); }
  @Override public String getStringColumn64(int i) { return resultSet.getString(i, 64); }
  @Override public String getStringColumn60(int i) { return resultSet.getString(i, 60); }
  @Override public Integer getNullableIntegerColumn62(int i) { return resultSet.getNullableInteger(i, 62); }
  @Override public Integer getNullableIntegerColumn58(int i) { return resultSet.getNullableInteger(i, 58); }
  @Override public String getStringColumn59(int i) { return resultSet.getString(i, 59); }
  @Override public String getStringColumn61(int i) { return resultSet.getString(i, 61); }
  @Override public Long getNullableLongColumn63(int i) { return resultSet.getNullableLong(i, 63); }
  @Override public String getStringColumn56(int i) { return resultSet.getString(i, 56); }
  @Override public String getStringColumn57(int i) { return resultSet.getString(i, 57); }
  @Override public String getStringColumn74(int i) { return resultSet.getString(i, 74); }
  @Override public String getStringColumn70(int i) { return resultSet.getString(i, 70); }
  @Override public Integer getNullableIntegerColumn72(int i) { return resultSet.getNullableInteger(i, 72); }
  @Override public Integer getNullableIntegerColumn68(int i) { return resultSet.getNullableInteger(i, 68); }
  @Override public String getStringColumn69(int i) { return resultSet.getString(i, 69); }
  @Override public String getStringColumn71(int i) { return resultSet.getString(i, 71); }
  @Override public Long getNullableLongColumn73(int i) { return resultSet.getNullableLong(i, 73); }
  @Override public String getStringColumn66(int i) { return resultSet.getString(i, 66); }
  @Override public String getStringColumn67(int i) { return resultSet.getString(i, 67); }
  @Override public Integer getNullableIntegerColumn194(int i) { return resultSet.getNullableInteger(i, 194); }
  @Override public Integer getNullableIntegerColumn37(int i) { return resultSet.getNullableInteger(i, 37); }
  @Override public String getStringColumn23(int i) { return resultSet.getString(i, 23); }
  @Override public String getStringColumn101(int i) { return resultSet.getString(i, 101); }
  @Override public String getStringColumn100(int i) { return resultSet.getString(i, 100); }
  @Override public Integer getNullableIntegerColumn42(int i) { return resultSet.getNullableInteger(i, 42); }
  @Override public String getStringColumn99(int i) { return resultSet.getString(i, 99); }
  @Override public Long getNullableLongColumn102(int i) { return resultSet.getNullableLong(i, 102); }
  @Override public String getStringColumn43(int i) { return resultSet.getString(i, 43); }
  @Override public String getStringColumn44(int i) { return resultSet.getString(i, 44); }
  @Override public String getStringColumn81(int i) { return resultSet.getString(i, 81); }
  /**
   * Nullable Boolean columns have three states: true, false or null. Accessors cover 149, 161,
   * 168, 184, 209, 224, 233 and 240, while 156 and 160 are read directly in readRows.
   */
  @Override public Boolean getNullableBooleanColumn233(int i) { return resultSet.getNullableBoolean(i, 233); }
  @Override public Integer getNullableIntegerColumn163(int i) { return resultSet.getNullableInteger(i, 163); }
  @Override public Integer getNullableIntegerColumn164(int i) { return resultSet.getNullableInteger(i, 164); }
  @Override public String getStringColumn83(int i) { return resultSet.getString(i, 83); }
  @Override public Long getNullableLongColumn85(int i) { return resultSet.getNullableLong(i, 85); }
  @Override public String getStringColumn84(int i) { return resultSet.getString(i, 84); }
  @Override public String getStringColumn9(int i) { return resultSet.getString(i, 9); }
  @Override public Long getNullableLongColumn10(int i) { return resultSet.getNullableLong(i, 10); }
  @Override public String getStringColumn183(int i) { return resultSet.getString(i, 183); }
  @Override public String getStringColumn182(int i) { return resultSet.getString(i, 182); }
  @Override public Integer getNullableIntegerColumn181(int i) { return resultSet.getNullableInteger(i, 181); }
  @Override public Integer getNullableIntegerColumn220(int i) { return resultSet.getNullableInteger(i, 220); }
  @Override public String getStringColumn177(int i) { return resultSet.getString(i, 177); }
  @Override public String getStringColumn150(int i) { return resultSet.getString(i, 150); }
  @Override public Long getNullableLongColumn152(int i) { return resultSet.getNullableLong(i, 152); }
  @Override public String getStringColumn151(int i) { return resultSet.getString(i, 151); }
  @Override public Integer getNullableIntegerColumn222(int i) { return resultSet.getNullableInteger(i, 222); }
  @Override public String getStringColumn154(int i) { return resultSet.getString(i, 154); }
  @Override public String getStringColumn153(int i) { return resultSet.getString(i, 153); }
  @Override public Integer getNullableIntegerColumn33(int i) { return resultSet.getNullableInteger(i, 33); }
  @Override public int getIntColumn225(int i) { return resultSet.getInteger(i, 225); }
  @Override public Boolean getNullableBooleanColumn224(int i) { return resultSet.getNullableBoolean(i, 224); }
  @Override public Boolean getNullableBooleanColumn209(int i) { return resultSet.getNullableBoolean(i, 209); }
  @Override public Boolean getNullableBooleanColumn240(int i) { return resultSet.getNullableBoolean(i, 240); }
  @Override public Boolean getNullableBooleanColumn184(int i) { return resultSet.getNullableBoolean(i, 184); }
  /**
   * Columns 109–141 form three blocks of eleven, starting at 109, 120 and 131. Each block runs
   * Long, String, String, Integer, six Strings, Long. For the block at 120 that means Long 120,
   * Integer 123 and Long 130, with Strings between them. The declarations are grouped by position
   * within a block, so the three columns for one position sit together, for example 115, 126 and
   * 137.
   */
  @Override public String getStringColumn115(int i) { return resultSet.getString(i, 115); }
  @Override public String getStringColumn126(int i) { return resultSet.getString(i, 126); }
  @Override public String getStringColumn137(int i) { return resultSet.getString(i, 137); }
  @Override public String getStringColumn113(int i) { return resultSet.getString(i, 113); }
  @Override public String getStringColumn124(int i) { return resultSet.getString(i, 124); }
  @Override public String getStringColumn135(int i) { return resultSet.getString(i, 135); }
  @Override public String getStringColumn114(int i) { return resultSet.getString(i, 114); }
  @Override public String getStringColumn125(int i) { return resultSet.getString(i, 125); }
  @Override public String getStringColumn136(int i) { return resultSet.getString(i, 136); }
  @Override public String getStringColumn111(int i) { return resultSet.getString(i, 111); }
  @Override public String getStringColumn122(int i) { return resultSet.getString(i, 122); }
  @Override public String getStringColumn133(int i) { return resultSet.getString(i, 133); }
  @Override public Long getNullableLongColumn109(int i) { return resultSet.getNullableLong(i, 109); }
  @Override public Long getNullableLongColumn120(int i) { return resultSet.getNullableLong(i, 120); }
  @Override public Long getNullableLongColumn131(int i) { return resultSet.getNullableLong(i, 131); }
  @Override public String getStringColumn116(int i) { return resultSet.getString(i, 116); }
  @Override public String getStringColumn127(int i) { return resultSet.getString(i, 127); }
  @Override public String getStringColumn138(int i) { return resultSet.getString(i, 138); }
  @Override public String getStringColumn117(int i) { return resultSet.getString(i, 117); }
  @Override public String getStringColumn128(int i) { return resultSet.getString(i, 128); }
  @Override public String getStringColumn139(int i) { return resultSet.getString(i, 139); }
  @Override public String getStringColumn118(int i) { return resultSet.getString(i, 118); }
  @Override public String getStringColumn129(int i) { return resultSet.getString(i, 129); }
  @Override public String getStringColumn140(int i) { return resultSet.getString(i, 140); }
  @Override public Integer getNullableIntegerColumn112(int i) { return resultSet.getNullableInteger(i, 112); }
  @Override public Integer getNullableIntegerColumn123(int i) { return resultSet.getNullableInteger(i, 123); }
  @Override public Integer getNullableIntegerColumn134(int i) { return resultSet.getNullableInteger(i, 134); }
  @Override public String getStringColumn110(int i) { return resultSet.getString(i, 110); }
  @Override public String getStringColumn121(int i) { return resultSet.getString(i, 121); }
  @Override public String getStringColumn132(int i) { return resultSet.getString(i, 132); }
  @Override public Long getNullableLongColumn119(int i) { return resultSet.getNullableLong(i, 119); }
  @Override public Long getNullableLongColumn130(int i) { return resultSet.getNullableLong(i, 130); }
  @Override public Long getNullableLongColumn141(int i) { return resultSet.getNullableLong(i, 141); }
  @Override public String getStringColumn105(int i) { return resultSet.getString(i, 105); }
  @Override public String getStringColumn104(int i) { return resultSet.getString(i, 104); }
  @Override public Long getNullableLongColumn103(int i) { return resultSet.getNullableLong(i, 103); }
  @Override public String getStringColumn203(int i) { return resultSet.getString(i, 203); }
  @Override public String getStringColumn108(int i) { return resultSet.getString(i, 108); }
  @Override public String getStringColumn204(int i) { return resultSet.getString(i, 204); }
  @Override public String getStringColumn38(int i) { return resultSet.getString(i, 38); }
  @Override public Integer getNullableIntegerColumn158(int i) { return resultSet.getNullableInteger(i, 158); }
  @Override public Integer getNullableIntegerColumn157(int i) { return resultSet.getNullableInteger(i, 157); }
  @Override public Integer getNullableIntegerColumn98(int i) { return resultSet.getNullableInteger(i, 98); }
  @Override public Long getNullableLongColumn239(int i) { return resultSet.getNullableLong(i, 239); }
  /**
   * Column 1 gets the same required-value guard as column 7. readRows reads it right after column
   * 0, so a null here aborts the row before any later column of that row is read.
   */
  @Override public String getStringColumn1(int i) { { String v = resultSet.getString(i, 1); if (v != null) { return v; } throw CollectionFactory.throwNullIllegalState(); } }
  @Override public String getStringColumn230(int i) { return resultSet.getString(i, 230); }
  @Override public String getStringColumn231(int i) { return resultSet.getString(i, 231); }
  @Override public String getStringColumn31(int i) { return resultSet.getString(i, 31); }
  @Override public String getStringColumn189(int i) { return resultSet.getString(i, 189); }
  @Override public String getStringColumn188(int i) { return resultSet.getString(i, 188); }
  @Override public String getStringColumn190(int i) { return resultSet.getString(i, 190); }
  @Override public String getStringColumn95(int i) { return resultSet.getString(i, 95); }
  @Override public String getStringColumn107(int i) { return resultSet.getString(i, 107); }
  @Override public Long getNullableLongColumn22(int i) { return resultSet.getNullableLong(i, 22); }
  @Override public Long getNullableLongColumn21(int i) { return resultSet.getNullableLong(i, 21); }
  @Override public Integer getNullableIntegerColumn228(int i) { return resultSet.getNullableInteger(i, 228); }
  @Override public String getStringColumn174(int i) { { String v = resultSet.getString(i, 174); if (v != null) { return v; } throw CollectionFactory.throwNullIllegalState(); } }
  @Override public Long getNullableLongColumn20(int i) { return resultSet.getNullableLong(i, 20); }
  @Override public String getStringColumn16(int i) { return resultSet.getString(i, 16); }
  @Override public Long getNullableLongColumn18(int i) { return resultSet.getNullableLong(i, 18); }
  @Override public String getStringColumn17(int i) { return resultSet.getString(i, 17); }
  @Override public String getStringColumn19(int i) { return resultSet.getString(i, 19); }
  @Override public String getStringColumn167(int i) { return resultSet.getString(i, 167); }
  @Override public String getStringColumn173(int i) { { String v = resultSet.getString(i, 173); if (v != null) { return v; } throw CollectionFactory.throwNullIllegalState(); } }
  @Override public Integer getNullableIntegerColumn35(int i) { return resultSet.getNullableInteger(i, 35); }
  @Override public Integer getNullableIntegerColumn155(int i) { return resultSet.getNullableInteger(i, 155); }
  @Override public String getStringColumn241(int i) { return resultSet.getString(i, 241); }
  @Override public String getStringColumn24(int i) { return resultSet.getString(i, 24); }
  @Override public Long getNullableLongColumn26(int i) { return resultSet.getNullableLong(i, 26); }
  @Override public String getStringColumn25(int i) { return resultSet.getString(i, 25); }
  @Override public String getStringColumn97(int i) { return resultSet.getString(i, 97); }
  @Override public String getStringColumn27(int i) { return resultSet.getString(i, 27); }
  @Override public Integer getNullableIntegerColumn34(int i) { return resultSet.getNullableInteger(i, 34); }
  /**
   * Builds row i's metadata by giving metadataAdapter a new AdapterColumnSource made from this
   * reader, row i and 1. The cast to AdminMessageItem throws ClassCastException if the adapter
   * returns another type, while a null result passes the cast and is returned as null. A fresh
   * source object is made on each call and is never reused.
   */
  @Override public AdminMessageItem getMessageMetadata(int i) { return (AdminMessageItem) metadataAdapter.getNullableAdaptedObject(i, new AdapterColumnSource(this, i, 1)); }
  @Override public String getStringColumn234(int i) { return resultSet.getString(i, 234); }
  @Override public Long getNullableLongColumn235(int i) { return resultSet.getNullableLong(i, 235); }
  @Override public String getStringColumn238(int i) { return resultSet.getString(i, 238); }
  @Override public String getStringColumn236(int i) { return resultSet.getString(i, 236); }
  @Override public Long getNullableLongColumn237(int i) { return resultSet.getNullableLong(i, 237); }
  @Override public Long getNullableLongColumn96(int i) { return resultSet.getNullableLong(i, 96); }
  @Override public Integer getNullableIntegerColumn202(int i) { return resultSet.getNullableInteger(i, 202); }
  @Override public Integer getNullableIntegerColumn170(int i) { return resultSet.getNullableInteger(i, 170); }
  @Override public Integer getNullableIntegerColumn169(int i) { return resultSet.getNullableInteger(i, 169); }
  @Override public Boolean getNullableBooleanColumn168(int i) { return resultSet.getNullableBoolean(i, 168); }
  @Override public Boolean getNullableBooleanColumn149(int i) { return resultSet.getNullableBoolean(i, 149); }
  @Override public Boolean getNullableBooleanColumn161(int i) { return resultSet.getNullableBoolean(i, 161); }
  @Override public String getStringColumn106(int i) { return resultSet.getString(i, 106); }
  @Override public String getStringColumn82(int i) { return resultSet.getString(i, 82); }
  @Override public String getStringColumn232(int i) { return resultSet.getString(i, 232); }
  @Override public Integer getNullableIntegerColumn199(int i) { return resultSet.getNullableInteger(i, 199); }
  @Override public String getStringColumn80(int i) { return resultSet.getString(i, 80); }
  @Override public Long getNullableLongColumn159(int i) { return resultSet.getNullableLong(i, 159); }
  /**
   * Column 3 is required in the same way as column 7. readRows reads it through this method
   * between column 2 and column 4.
   */
  @Override public String getStringColumn3(int i) { { String v = resultSet.getString(i, 3); if (v != null) { return v; } throw CollectionFactory.throwNullIllegalState(); } }
  @Override public Long getNullableLongColumn219(int i) { return resultSet.getNullableLong(i, 219); }
  @Override public Long getNullableLongColumn217(int i) { return resultSet.getNullableLong(i, 217); }
  @Override public long getLongColumn4(int i) { return resultSet.getLong(i, 4); }
  @Override public String getStringColumn79(int i) { return resultSet.getString(i, 79); }
  @Override public String getStringColumn186(int i) { return resultSet.getString(i, 186); }
  @Override public String getStringColumn185(int i) { return resultSet.getString(i, 185); }
  @Override public Integer getNullableIntegerColumn200(int i) { return resultSet.getNullableInteger(i, 200); }
  @Override public String getStringColumn191(int i) { return resultSet.getString(i, 191); }
  @Override public Integer getNullableIntegerColumn32(int i) { return resultSet.getNullableInteger(i, 32); }

  @Override
  public ContentRefData getContentRef(int i) {
    // contentRefAdapter receives a DataclassColumnSource built from this reader, row i and 0. A
    // null from getNullableAdaptedObject passes the cast and leaves contentRef null; any other
    // type throws ClassCastException.
    return (ContentRefData) contentRefAdapter.getNullableAdaptedObject(i, new DataclassColumnSource(this, i, 0));
  }

  @Override public Integer getNullableIntegerColumn39(int i) { return resultSet.getNullableInteger(i, 39); }

  @Override
  public AttachmentData getAttachment(int i) {
    // Follows the pattern of getContentRef, but with attachmentAdapter and third argument 1. The
    // ownerAttachment position instead uses ownerAdapter with an AdapterColumnSource and 0. The
    // two AttachmentData fields of a row therefore come from differently built sources, even
    // though both results are cast to the same type.
    return (AttachmentData) attachmentAdapter.getNullableAdaptedObject(i, new DataclassColumnSource(this, i, 1));
  }

  @Override public Integer getNullableIntegerColumn227(int i) { return resultSet.getNullableInteger(i, 227); }
  @Override public Integer getNullableIntegerColumn40(int i) { return resultSet.getNullableInteger(i, 40); }
  @Override public Long getNullableLongColumn208(int i) { return resultSet.getNullableLong(i, 208); }
  @Override public Integer getNullableIntegerColumn41(int i) { return resultSet.getNullableInteger(i, 41); }
  @Override public boolean getBooleanColumn14(int i) { return resultSet.getBoolean(i, 14); }
  @Override public boolean getBooleanColumn218(int i) { return resultSet.getBoolean(i, 218); }
  @Override public boolean getBooleanColumn15(int i) { return resultSet.getBoolean(i, 15); }

  /**
   * Returns a raw List holding one MessageRow per row index visited, in visiting order. When
   * rowCount reports 0 or less, the loop body never runs and an empty list is returned.
   */
  @Override
  public List readRows() {
    // The list is returned only if every row is read without an exception. A failure in any read,
    // such as a null in a required column, propagates out of this method and discards the list
    // along with every row already built.
    ArrayList out = CollectionFactory.newArrayList();
    // The count is taken once, before the loop, and kept in a local. Rows are visited by index
    // starting at 0, and a later change in the result set's count is not seen by the loop.
    int len = CoroutineUtils.rowCount(this);
    int i = 0;
    // The loop has no increment of its own: it relies on addAndAdvance returning a larger index
    // each time and ends once that index reaches len. For example, if addAndAdvance returned i +
    // 1, a three-row result set would produce MessageRow objects for indices 0, 1 and 2.
    while (i < len) {
      // Each row gets a fresh MessageRow, so no field value can carry over from the previous row.
      MessageRow c = new MessageRow();
      // Positions with no accessor in this class, such as 0, 5, 12 and 13, are read straight from
      // resultSet with the same (row, column) call shape the accessors use.
      c.column0 = resultSet.getLong(i, 0);
      c.column1 = getStringColumn1(i);
      // Columns 2 and 6 are read through InternalHelpers, which receives this reader and row i,
      // instead of through a local accessor or a direct resultSet call.
      c.column2 = InternalHelpers.getStringColumn2(this, i);
      c.column3 = getStringColumn3(i);
      c.column4 = resultSet.getLong(i, 4);
      c.column5 = resultSet.getInteger(i, 5);
      c.column6 = InternalHelpers.getStringColumn6(this, i);
      c.column7 = getStringColumn7(i);
      c.column8 = getIntColumn8(i);
      c.column9 = getStringColumn9(i);
      c.column10 = getNullableLongColumn10(i);
      c.column11 = getIntColumn11(i);
      c.column12 = resultSet.getString(i, 12);
      c.column13 = resultSet.getBoolean(i, 13);
      c.column14 = getBooleanColumn14(i);
      c.column15 = getBooleanColumn15(i);
      c.column16 = getStringColumn16(i);
      c.column17 = getStringColumn17(i);
      c.column18 = getNullableLongColumn18(i);
      c.column19 = getStringColumn19(i);
      c.column20 = getNullableLongColumn20(i);
      c.column21 = getNullableLongColumn21(i);
      c.column22 = getNullableLongColumn22(i);
      c.column23 = getStringColumn23(i);
      c.column24 = getStringColumn24(i);
      c.column25 = getStringColumn25(i);
      c.column26 = getNullableLongColumn26(i);
      c.column27 = getStringColumn27(i);
      c.column28 = resultSet.getString(i, 28);
      c.column29 = resultSet.getString(i, 29);
      c.column30 = resultSet.getNullableLong(i, 30);
      c.column31 = getStringColumn31(i);
      c.column32 = getNullableIntegerColumn32(i);
      c.column33 = getNullableIntegerColumn33(i);
      c.column34 = getNullableIntegerColumn34(i);
      c.column35 = getNullableIntegerColumn35(i);
      c.column36 = getNullableDoubleColumn36(i);
      c.column37 = getNullableIntegerColumn37(i);
      c.column38 = getStringColumn38(i);
      c.column39 = getNullableIntegerColumn39(i);
      c.column40 = getNullableIntegerColumn40(i);
      c.column41 = getNullableIntegerColumn41(i);
      c.column42 = getNullableIntegerColumn42(i);
      c.column43 = getStringColumn43(i);
      c.column44 = getStringColumn44(i);
      c.column45 = getNullableIntegerColumn45(i);
      c.column46 = getStringColumn46(i);
      c.column47 = getStringColumn47(i);
      c.column48 = getNullableIntegerColumn48(i);
      c.column49 = getStringColumn49(i);
      c.column50 = getStringColumn50(i);
      c.column51 = getStringColumn51(i);
      c.column52 = getNullableIntegerColumn52(i);
      c.column53 = getNullableLongColumn53(i);
      c.column54 = getStringColumn54(i);
      c.column55 = getNullableIntegerColumn55(i);
      c.column56 = getStringColumn56(i);
      c.column57 = getStringColumn57(i);
      c.column58 = getNullableIntegerColumn58(i);
      c.column59 = getStringColumn59(i);
      c.column60 = getStringColumn60(i);
      c.column61 = getStringColumn61(i);
      c.column62 = getNullableIntegerColumn62(i);
      c.column63 = getNullableLongColumn63(i);
      c.column64 = getStringColumn64(i);
      c.column65 = getNullableIntegerColumn65(i);
      c.column66 = getStringColumn66(i);
      c.column67 = getStringColumn67(i);
      c.column68 = getNullableIntegerColumn68(i);
      c.column69 = getStringColumn69(i);
      c.column70 = getStringColumn70(i);
      c.column71 = getStringColumn71(i);
      c.column72 = getNullableIntegerColumn72(i);
      c.column73 = getNullableLongColumn73(i);
      c.column74 = getStringColumn74(i);
      c.column75 = resultSet.getString(i, 75);
      c.column76 = resultSet.getString(i, 76);
      c.column77 = resultSet.getNullableLong(i, 77);
      c.column78 = getStringColumn78(i);
      c.column79 = getStringColumn79(i);
      c.column80 = getStringColumn80(i);
      c.column81 = getStringColumn81(i);
      c.column82 = getStringColumn82(i);
      c.column83 = getStringColumn83(i);
      c.column84 = getStringColumn84(i);
      c.column85 = getNullableLongColumn85(i);
      c.column86 = resultSet.getNullableLong(i, 86);
      c.column87 = getIntColumn87(i);
      c.column88 = getNullableLongColumn88(i);
      c.column89 = getStringColumn89(i);
      c.column90 = getStringColumn90(i);
      c.column91 = resultSet.getString(i, 91);
      c.column92 = resultSet.getNullableLong(i, 92);
      c.column93 = getStringColumn93(i);
      c.column94 = resultSet.getString(i, 94);
      c.column95 = getStringColumn95(i);
      c.column96 = getNullableLongColumn96(i);
      c.column97 = getStringColumn97(i);
      c.column98 = getNullableIntegerColumn98(i);
      c.column99 = getStringColumn99(i);
      c.column100 = getStringColumn100(i);
      c.column101 = getStringColumn101(i);
      c.column102 = getNullableLongColumn102(i);
      c.column103 = getNullableLongColumn103(i);
      c.column104 = getStringColumn104(i);
      c.column105 = getStringColumn105(i);
      c.column106 = getStringColumn106(i);
      c.column107 = getStringColumn107(i);
      c.column108 = getStringColumn108(i);
      c.column109 = getNullableLongColumn109(i);
      c.column110 = getStringColumn110(i);
      c.column111 = getStringColumn111(i);
      c.column112 = getNullableIntegerColumn112(i);
      c.column113 = getStringColumn113(i);
      c.column114 = getStringColumn114(i);
      c.column115 = getStringColumn115(i);
      c.column116 = getStringColumn116(i);
      c.column117 = getStringColumn117(i);
      c.column118 = getStringColumn118(i);
      c.column119 = getNullableLongColumn119(i);
      c.column120 = getNullableLongColumn120(i);
      c.column121 = getStringColumn121(i);
      c.column122 = getStringColumn122(i);
      c.column123 = getNullableIntegerColumn123(i);
      c.column124 = getStringColumn124(i);
      c.column125 = getStringColumn125(i);
      c.column126 = getStringColumn126(i);
      c.column127 = getStringColumn127(i);
      c.column128 = getStringColumn128(i);
      c.column129 = getStringColumn129(i);
      c.column130 = getNullableLongColumn130(i);
      c.column131 = getNullableLongColumn131(i);
      c.column132 = getStringColumn132(i);
      c.column133 = getStringColumn133(i);
      c.column134 = getNullableIntegerColumn134(i);
      c.column135 = getStringColumn135(i);
      c.column136 = getStringColumn136(i);
      c.column137 = getStringColumn137(i);
      c.column138 = getStringColumn138(i);
      c.column139 = getStringColumn139(i);
      c.column140 = getStringColumn140(i);
      c.column141 = getNullableLongColumn141(i);
      c.column142 = getStringColumn142(i);
      c.column143 = getStringColumn143(i);
      c.column144 = getStringColumn144(i);
      c.column145 = getStringColumn145(i);
      c.column146 = getStringColumn146(i);
      c.column147 = getNullableLongColumn147(i);
      c.column148 = getNullableLongColumn148(i);
      c.column149 = getNullableBooleanColumn149(i);
      c.column150 = getStringColumn150(i);
      c.column151 = getStringColumn151(i);
      c.column152 = getNullableLongColumn152(i);
      c.column153 = getStringColumn153(i);
      c.column154 = getStringColumn154(i);
      c.column155 = getNullableIntegerColumn155(i);
      c.column156 = resultSet.getNullableBoolean(i, 156);
      c.column157 = getNullableIntegerColumn157(i);
      c.column158 = getNullableIntegerColumn158(i);
      c.column159 = getNullableLongColumn159(i);
      c.column160 = resultSet.getNullableBoolean(i, 160);
      c.column161 = getNullableBooleanColumn161(i);
      c.column162 = resultSet.getString(i, 162);
      c.column163 = getNullableIntegerColumn163(i);
      c.column164 = getNullableIntegerColumn164(i);
      c.column165 = resultSet.getNullableLong(i, 165);
      c.column166 = getStringColumn166(i);
      c.column167 = getStringColumn167(i);
      c.column168 = getNullableBooleanColumn168(i);
      c.column169 = getNullableIntegerColumn169(i);
      c.column170 = getNullableIntegerColumn170(i);
      c.column171 = getLongColumn171(i);
      c.column172 = getStringColumn172(i);
      c.column173 = getStringColumn173(i);
      c.column174 = getStringColumn174(i);
      c.column175 = resultSet.getString(i, 175);
      c.column176 = resultSet.getString(i, 176);
      c.column177 = getStringColumn177(i);
      c.column178 = resultSet.getString(i, 178);
      c.column179 = resultSet.getNullableInteger(i, 179);
      c.column180 = resultSet.getNullableInteger(i, 180);
      c.column181 = getNullableIntegerColumn181(i);
      c.column182 = getStringColumn182(i);
      c.column183 = getStringColumn183(i);
      c.column184 = getNullableBooleanColumn184(i);
      c.column185 = getStringColumn185(i);
      c.column186 = getStringColumn186(i);
      c.column187 = resultSet.getString(i, 187);
      c.column188 = getStringColumn188(i);
      c.column189 = getStringColumn189(i);
      c.column190 = getStringColumn190(i);
      c.column191 = getStringColumn191(i);
      c.column192 = resultSet.getNullableInteger(i, 192);
      c.column193 = getStringColumn193(i);
      c.column194 = getNullableIntegerColumn194(i);
      // Position 195 holds an object built by attachmentAdapter instead of a column read. The
      // assignments run through every position from 0 to 241, and four of them (195, 197, 198 and
      // 210) are filled by adapters.
      c.attachment = getAttachment(i);
      c.column196 = getStringColumn196(i);
      // Built inline rather than through an accessor: ownerAdapter gets an AdapterColumnSource
      // with 0. attachmentAdapter, for position 195, gets a DataclassColumnSource with 1, so the
      // two attachment fields of one row come from distinct sources.
      c.ownerAttachment = (AttachmentData) ownerAdapter.getNullableAdaptedObject(i, new AdapterColumnSource(this, i, 0));
      // Fills position 198 through getContentRef. A null from contentRefAdapter is stored as null
      // without stopping the row.
      c.contentRef = getContentRef(i);
      c.column199 = getNullableIntegerColumn199(i);
      c.column200 = getNullableIntegerColumn200(i);
      c.column201 = getStringColumn201(i);
      c.column202 = getNullableIntegerColumn202(i);
      c.column203 = getStringColumn203(i);
      c.column204 = getStringColumn204(i);
      c.column205 = getStringColumn205(i);
      c.column206 = getStringColumn206(i);
      c.column207 = getStringColumn207(i);
      c.column208 = getNullableLongColumn208(i);
      c.column209 = getNullableBooleanColumn209(i);
      // Fills position 210 through getMessageMetadata. A type mismatch from metadataAdapter throws
      // at this point and ends the whole read, not just this row.
      c.messageMetadata = getMessageMetadata(i);
      c.column211 = getStringColumn211(i);
      c.column212 = getStringColumn212(i);
      c.column213 = getStringColumn213(i);
      c.column214 = getStringColumn214(i);
      c.column215 = getStringColumn215(i);
      c.column216 = getNullableLongColumn216(i);
      c.column217 = getNullableLongColumn217(i);
      c.column218 = getBooleanColumn218(i);
      c.column219 = getNullableLongColumn219(i);
      c.column220 = getNullableIntegerColumn220(i);
      c.column221 = getStringColumn221(i);
      c.column222 = getNullableIntegerColumn222(i);
      c.column223 = getStringColumn223(i);
      c.column224 = getNullableBooleanColumn224(i);
      c.column225 = getIntColumn225(i);
      // Column 226 is a primitive boolean read directly, as column 13 is; columns 14, 15 and 218
      // make the same kind of call through accessors.
      c.column226 = resultSet.getBoolean(i, 226);
      c.column227 = getNullableIntegerColumn227(i);
      c.column228 = getNullableIntegerColumn228(i);
      c.column229 = getNullableLongColumn229(i);
      c.column230 = getStringColumn230(i);
      c.column231 = getStringColumn231(i);
      c.column232 = getStringColumn232(i);
      c.column233 = getNullableBooleanColumn233(i);
      c.column234 = getStringColumn234(i);
      c.column235 = getNullableLongColumn235(i);
      c.column236 = getStringColumn236(i);
      c.column237 = getNullableLongColumn237(i);
      c.column238 = getStringColumn238(i);
      c.column239 = getNullableLongColumn239(i);
      c.column240 = getNullableBooleanColumn240(i);
      // Column 241 is the last read, so each MessageRow has all 242 positions (0 through 241)
      // assigned before addAndAdvance receives it.
      c.column241 = getStringColumn241(i);
      // adds the row to the list and returns the next row index
      i = ContinuationHelper.addAndAdvance(c, out, i);
    }
    // Only addAndAdvance puts rows into out; nothing else in this method changes the list between
    // its creation and this return.
    return out;
  }

  /**
   * Delegates to resultSet.getCount. readRows sizes its loop with CoroutineUtils.rowCount, which
   * is passed this reader, rather than calling this method itself.
   */
  @Override public int getCount() { return resultSet.getCount(); }
}
