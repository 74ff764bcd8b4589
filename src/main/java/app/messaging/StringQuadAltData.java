/*
 * Holds four strings with value equality. equals checks first, second, third, fourth, and hashCode
 * folds them in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringQuadAltData extends DataClassSuper{public String first;public String fourth;public String second;public String third;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof StringQuadAltData)){return false;}var eq=(StringQuadAltData)other;if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.third,eq.third)){return false;}return Preconditions2.areEqual(this.fourth,eq.fourth); }@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.first);
result=StringFormatter3.combineStringHash(this.second,result);
// third's hash is added to the running value and the sum is multiplied by 31 here, so hashWithSeed
// receives an already scaled seed for fourth.
result=(MiscUtils.hashCodeOrZero(this.third)+result)*31;
// fourth is compared last in equals and mixed in last here.
return MessagingHelpers2.hashWithSeed(this.fourth,result); }public StringQuadAltData(){super(0);}}
