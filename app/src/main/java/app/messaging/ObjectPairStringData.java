/*
 * Holds two strings and two LegalSheetContent values with value equality. equals checks first,
 * second, secondary, then primary, and hashCode folds them in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPairStringData extends DataClassSuper{public String first;public LegalSheetContent primary;public String second;public LegalSheetContent secondary;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ObjectPairStringData)){return false;}var eq=(ObjectPairStringData)other;if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.secondary,eq.secondary)){return false;}return Preconditions2.areEqual(this.primary,eq.primary); }@Override public int hashCode(){var hash0=StringFormatter3.combineStringHash(this.second,CoroutineUtils.stringHashCode(this.first));
var i0=StringFormatter3.nullableHash(this.secondary);
// The secondary hash is added straight onto hash0, with no multiplication by 31 in between.
var hash1=i0+hash0;
var i1=ProviderFactory.nullableHash(this.primary);
// hash1 is then multiplied by 31 and the primary hash is added. With hash1 = 10 and a primary hash
// of 4, the result is 314.
return i1+hash1*31; }public ObjectPairStringData(){super(0);}}
