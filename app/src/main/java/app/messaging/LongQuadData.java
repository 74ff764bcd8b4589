/*
 * Holds four longs with value equality. equals and hashCode both take them in the order valueA,
 * valueD, valueB, valueC rather than declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * hashCode starts from valueA alone, then passes the running result into each following call;
 * equals stops at the first mismatch.
 */
public final class LongQuadData extends DataClassSuper{public long valueA;public long valueB;public long valueC;public long valueD;@Override public int hashCode(){var result=StringFormatter3.longHash(this.valueA);
result=StringFormatter3.hashLongWithSeed(this.valueD,result);
result=StringFormatter3.hashLongWithSeed(this.valueB,result);
return StringFormatter3.hashLongInto(this.valueC,result); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof LongQuadData)){return false;}var eq=(LongQuadData)other;if(this.valueA!=eq.valueA){return false;}if(this.valueD!=eq.valueD){return false;}if(this.valueB!=eq.valueB){return false;}return this.valueC==eq.valueC; }public LongQuadData(){super(0);}}
