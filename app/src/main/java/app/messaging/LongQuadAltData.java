/*
 * Holds four longs with value equality, like LongQuadData but walked in the order valueD, valueB,
 * valueC, valueA. Because of the instanceof check, the two types never compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * equals compares primitives with ==, so there is no null case. hashCode starts from valueD and
 * threads the running result through the other three.
 */
public final class LongQuadAltData extends DataClassSuper{public long valueA;public long valueB;public long valueC;public long valueD;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof LongQuadAltData)){return false;}var eq=(LongQuadAltData)other;if(this.valueD!=eq.valueD){return false;}if(this.valueB!=eq.valueB){return false;}if(this.valueC!=eq.valueC){return false;}return this.valueA==eq.valueA; }@Override public int hashCode(){var result=StringFormatter3.longHash(this.valueD);
result=StringFormatter3.hashLongWithSeed(this.valueB,result);
result=StringFormatter3.hashLongWithSeed(this.valueC,result);
return StringFormatter3.hashLongInto(this.valueA,result); }public LongQuadAltData(){super(0);}}
