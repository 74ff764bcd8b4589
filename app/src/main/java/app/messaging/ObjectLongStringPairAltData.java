/*
 * Holds two strings, a StatusState2 mode and a boxed Long count, with value equality over first,
 * second, mode and count.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectLongStringPairAltData extends DataClassSuper{public Long count;public String first;public StatusState2 mode;public String second;@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.first);
result=StringFormatter3.combineStringHash(this.second,result);
// The mode hash is added to the running value without first multiplying by 31. In equals, mode is
// compared by identity with != rather than through Preconditions2.areEqual.
result=StringFormatter3.nullableHash(this.mode)+result;
// The count hash goes in last, after one more multiplication by 31.
return ProviderFactory.nullableHash(this.count)+result*31; }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ObjectLongStringPairAltData)){return false;}var eq=(ObjectLongStringPairAltData)other;if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(this.mode!=eq.mode){return false;}return Preconditions2.areEqual(this.count,eq.count); }public ObjectLongStringPairAltData(){super(0);}}
