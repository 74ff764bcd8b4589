/*
 * Holds four longs with value equality, walked in the order valueC, valueB, valueD, valueA by both
 * equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * As a separate final class, it never equals a LongQuadData or LongQuadAltData instance, even with
 * the same four values. equals returns false at the first differing field.
 */
public final class LongQuadAltTwoData extends DataClassSuper{public long valueA;public long valueB;public long valueC;public long valueD;@Override public int hashCode(){var result=StringFormatter3.longHash(this.valueC);
result=StringFormatter3.hashLongWithSeed(this.valueB,result);
result=StringFormatter3.hashLongWithSeed(this.valueD,result);
return StringFormatter3.hashLongInto(this.valueA,result); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof LongQuadAltTwoData)){return false;}var eq=(LongQuadAltTwoData)other;if(this.valueC!=eq.valueC){return false;}if(this.valueB!=eq.valueB){return false;}if(this.valueD!=eq.valueD){return false;}return this.valueA==eq.valueA; }public LongQuadAltTwoData(){super(0);}}
