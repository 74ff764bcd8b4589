/*
 * Holds two strings, a boxed Integer mode and a long stamp. equals compares second, first, mode
 * and stamp, and hashCode mixes the mode with a text tag chosen from its value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScoreRequest extends DataClassSuper{public String first;public Integer mode;public String second;public long stamp;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ScoreRequest)){return false;}var eq=(ScoreRequest)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(this.mode!=eq.mode){return false;}return this.stamp==eq.stamp; }@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.second);
result=StringFormatter3.combineStringHash(this.first,result);
// Unboxing requires mode to be non-null: a null mode makes hashCode throw NullPointerException.
// Any value other than 1 gets the TRIAL tag, so mode 1 hashes with "DIRECT_SUBSCRIBE" while modes
// 0 and 2 both hash with "TRIAL".
int modeValue=this.mode.intValue();
// the mode is hashed together with its constant name
String tag;if(1==modeValue){tag="DIRECT_SUBSCRIBE";}else{tag="TRIAL";}result=BundleReader.hashStringAndInt(tag,modeValue,result);
// The stamp is folded in last, matching its last place in equals.
return HatchChatUtils.hashLongInto(this.stamp,result); }public ScoreRequest(){super(0);}}
