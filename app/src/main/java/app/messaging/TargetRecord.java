/*
 * Holds two ints and two longs with value equality over level, valueB, valueA and slot in that
 * order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TargetRecord extends DataClassSuper{public int level;public int slot;public long valueA;public long valueB;@Override public int hashCode(){var result=this.level;
// level seeds the hash and is multiplied by 31 before valueB is mixed in. valueA follows, and slot
// is added at the end with no further multiplication.
result=StringFormatter3.hashLongWithSeed(this.valueB,result*31);
result=StringFormatter3.hashLongWithSeed(this.valueA,result);
return result+this.slot; }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof TargetRecord)){return false;}var eq=(TargetRecord)other;if(this.level!=eq.level){return false;}if(this.valueB!=eq.valueB){return false;}if(this.valueA!=eq.valueA){return false;}return this.slot==eq.slot; }public TargetRecord(){super(0);}}
