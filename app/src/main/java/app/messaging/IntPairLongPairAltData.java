/*
 * Has the same four field names as TargetRecord but is a separate type with its own order: equals
 * and hashCode take slot, valueA, level, then valueB.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPairLongPairAltData extends DataClassSuper{public int level;public int slot;public long valueA;public long valueB;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof IntPairLongPairAltData)){return false;}var eq=(IntPairLongPairAltData)other;if(this.slot!=eq.slot){return false;}if(this.valueA!=eq.valueA){return false;}if(this.level!=eq.level){return false;}return this.valueB==eq.valueB; }@Override public int hashCode(){var result=this.slot;
result=StringFormatter3.hashLongWithSeed(this.valueA,result*31);
// level is added to the running value and the sum is multiplied by 31 before valueB is mixed in.
// The resulting value is returned unchanged.
result=StringFormatter3.hashLongInto(this.valueB,(result+this.level)*31);
return result; }public IntPairLongPairAltData(){super(0);}}
