/*
 * Holds two strings and two LegalSheetText values with value equality, taking second, first,
 * secondary, then primary in both methods. It never equals an ObjectPairStringData, whose fields
 * have the same names.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectPairStringAltData extends DataClassSuper{public String first;public LegalSheetText primary;public String second;public LegalSheetText secondary;@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.second);
result=StringFormatter3.combineStringHash(this.first,result);
// The secondary hash is added without a multiplication by 31. The final step then multiplies by 31
// and adds primary, so a running value of 20 and a primary hash of 2 give 622.
result=StringFormatter3.nullableHash(this.secondary)+result;
return ProviderFactory.nullableHash(this.primary)+result*31; }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ObjectPairStringAltData)){return false;}var eq=(ObjectPairStringAltData)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.secondary,eq.secondary)){return false;}return Preconditions2.areEqual(this.primary,eq.primary); }public ObjectPairStringAltData(){super(0);}}
