/*
 * Combines a ViewClickKey source, a StringQuadAltData ref, a FetchResult2 target and a boolean
 * flag, with value equality over source, ref, target and enabled.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectTripleFlagData extends DataClassSuper{public boolean enabled;public StringQuadAltData ref;public ViewClickKey source;public FetchResult2 target;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ObjectTripleFlagData)){return false;}var eq=(ObjectTripleFlagData)other;if(!Preconditions2.areEqual(this.source,eq.source)){return false;}if(!Preconditions2.areEqual(this.ref,eq.ref)){return false;}if(!Preconditions2.areEqual(this.target,eq.target)){return false;}return this.enabled==eq.enabled; }@Override public int hashCode(){var hash0=StringFormatter3.combineObjectHash(this.ref,CoroutineUtils.objectHashCode(this.source));
var i0=StringFormatter3.nullableHash(this.target);
// The target hash is added to the source and ref part, and the sum is multiplied by 31 before the
// flag is mixed in.
var h=(i0+hash0)*31;
// enabled is the only primitive field; equals compares it last with ==.
return BooleanHashHelper.combineFlagHash(this.enabled,h); }public ObjectTripleFlagData(){super(0);}}
