/*
 * Holds a long and three strings with value equality. equals compares second, third and fourth
 * before the long, and hashCode folds them in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Because of the instanceof check, an instance never equals a LongStringTripleAltData, even one
 * holding identical values, since the two final classes are unrelated.
 */
public final class LongTripleStringData extends DataClassSuper{public long first;public String second;public String third;public String fourth;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof LongTripleStringData)){return false;}var eq=(LongTripleStringData)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.third,eq.third)){return false;}if(!Preconditions2.areEqual(this.fourth,eq.fourth)){return false;}return this.first==eq.first; }@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.second);
result=StringFormatter3.combineStringHash(this.third,result);
result=StringFormatter3.combineStringHash(this.fourth,result);
// The long field first is mixed in last, after the three string hashes.
return HatchChatUtils.hashLongInto(this.first,result); }public LongTripleStringData(){super(0);}}
