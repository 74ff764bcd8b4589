/*
 * Holds five strings with value equality. equals and hashCode both take second, first, third,
 * fourth, then fifth.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * second's hash is multiplied by 31 up front and becomes the seed for combining first.
 */
public final class CardBindingParams extends DataClassSuper{public String first;public String fifth;public String second;public String third;public String fourth;@Override public int hashCode(){var hash0=MiscUtils.hashCodeOrZero(this.second)*31;
var i0=StringFormatter3.combineStringHash(this.first,hash0);
// third's hash is added here without scaling; the return line scales by 31 twice around fourth.
i0+=MiscUtils.hashCodeOrZero(this.third);
// With i0 = 2, a fourth hash of 1 and a fifth hash of 3, the result is (1+2*31)*31+3 = 63*31+3 =
// 1956.
return MessagingHelpers2.safeHash(this.fifth)+(MiscUtils.hashCodeOrZero(this.fourth)+i0*31)*31; }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof CardBindingParams)){return false;}var eq=(CardBindingParams)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.third,eq.third)){return false;}if(!Preconditions2.areEqual(this.fourth,eq.fourth)){return false;}return Preconditions2.areEqual(this.fifth,eq.fifth); }public CardBindingParams(){super(0);}}
