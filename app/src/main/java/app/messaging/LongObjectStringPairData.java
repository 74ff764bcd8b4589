/*
 * Holds a long stamp, two strings and a SharedMediaRef target, with value equality over all four
 * in the order stamp, first, second, target.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * stamp is a primitive compared with ==. The other three fields go through
 * Preconditions2.areEqual, and the first mismatch returns false.
 */
public final class LongObjectStringPairData extends DataClassSuper{public long stamp;public String first;public String second;public SharedMediaRef target;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof LongObjectStringPairData)){return false;}var eq=(LongObjectStringPairData)other;if(this.stamp!=eq.stamp){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.second,eq.second)){return false;}return Preconditions2.areEqual(this.target,eq.target); }@Override public int hashCode(){var result=AppointmentEventHelper.longHash(this.stamp);
result=StringFormatter3.combineStringHash(this.first,result);
result=StringFormatter3.combineStringHash(this.second,result);
// The target hash is folded in last, after the stamp and both string hashes, matching the equals
// order.
return CoroutineUtils.combineObjectHash(this.target,result); }public LongObjectStringPairData(){super(0);}}
