/*
 * Has the same shape as LongTripleStringData, a long plus three strings, with value equality over
 * all four. It remains a distinct type, so instances of the two classes never compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * equals returns false at the first differing field, checking the strings second, third and fourth
 * before comparing first with ==.
 */
public final class LongStringTripleAltData extends DataClassSuper{public long first;public String second;public String third;public String fourth;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof LongStringTripleAltData)){return false;}var eq=(LongStringTripleAltData)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.third,eq.third)){return false;}if(!Preconditions2.areEqual(this.fourth,eq.fourth)){return false;}return this.first==eq.first; }@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.second);
result=StringFormatter3.combineStringHash(this.third,result);
result=StringFormatter3.combineStringHash(this.fourth,result);
// The hash starts from second and passes through third and fourth before first is folded in, which
// is the same order equals uses.
return HatchChatUtils.hashLongInto(this.first,result); }public LongStringTripleAltData(){super(0);}}
