/*
 * Holds two strings, an int slot and a boxed Long count, with value equality over second, slot,
 * first and count in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntLongStringPairData extends DataClassSuper{public Long count;public String first;public String second;public int slot;@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.second);
// Worked trace: with a second hash of 3 and slot 1, the running value is 4. A first hash of 0
// makes it 4*31 = 124, and a count hash of 0 gives 124*31 = 3844.
result+=this.slot;
result=MiscUtils.hashCodeOrZero(this.first)+result*31;
return ProviderFactory.nullableHash(this.count)+result*31; }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof IntLongStringPairData)){return false;}var eq=(IntLongStringPairData)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(this.slot!=eq.slot){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}return Preconditions2.areEqual(this.count,eq.count); }public IntLongStringPairData(){super(0);}}
