/*
 * Holds a PaymentStatusEnum kind, two strings and an ObjectPairStringAltData ref, with value
 * equality over kind, second, first and ref.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * kind is compared by identity in equals. In hashCode its hash is simply added to the hash of
 * second, so hashes of 5 and 7 give hash0 = 12.
 */
public final class ValueObjectG extends DataClassSuper{public String first;public PaymentStatusEnum kind;public String second;public ObjectPairStringAltData ref;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ValueObjectG)){return false;}var eq=(ValueObjectG)other;if(this.kind!=eq.kind){return false;}if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}return Preconditions2.areEqual(this.ref,eq.ref); }@Override public int hashCode(){var hash0=CoroutineUtils.objectHashCode(this.kind)+MiscUtils.hashCodeOrZero(this.second);
var i0=MiscUtils.hashCodeOrZero(this.first);
var hash1=i0+hash0*31;
var i1=ProviderFactory.nullableHash(this.ref);
// Continuing the example with a first hash of 1 and a ref hash of 0: hash1 = 12*31+1 = 373, and
// the result is 373*31 = 11563.
return i1+hash1*31; }public ValueObjectG(){super(0);}}
