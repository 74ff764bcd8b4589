/*
 * Pairs a ThreadFolder owner with two strings and a boxed Long count, giving value equality in the
 * order owner, key, note, count.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * equals compares owner by identity with != rather than through Preconditions2.areEqual, so two
 * distinct owner objects make instances unequal.
 */
public final class ObjectLongStringPairData extends DataClassSuper{public Long count;public String key;public String note;public ThreadFolder owner;@Override public int hashCode(){var result=CoroutineUtils.objectHashCode(this.owner);
result=StringFormatter3.combineStringHash(this.key,result);
result+=MiscUtils.hashCodeOrZero(this.note);
// The running hash is multiplied by 31 and the count hash is added last. count is a boxed Long and
// can hold null.
return ProviderFactory.nullableHash(this.count)+result*31; }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ObjectLongStringPairData)){return false;}var eq=(ObjectLongStringPairData)other;if(this.owner!=eq.owner){return false;}if(!Preconditions2.areEqual(this.key,eq.key)){return false;}if(!Preconditions2.areEqual(this.note,eq.note)){return false;}return Preconditions2.areEqual(this.count,eq.count); }public ObjectLongStringPairData(){super(0);}}
