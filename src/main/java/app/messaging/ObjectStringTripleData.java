/*
 * Holds three strings and a SwappedNamedPair source with value equality. equals and hashCode both
 * take second, first, third, then source.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * The three string hashes are combined with the multiply-by-31 scheme. With hashes 1, 2 and 3,
 * hash0 is (1*31+2)*31+3 = 1026.
 */
public final class ObjectStringTripleData extends DataClassSuper{public String first;public String second;public String third;public SwappedNamedPair source;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ObjectStringTripleData)){return false;}var eq=(ObjectStringTripleData)other;if(!Preconditions2.areEqual(this.second,eq.second)){return false;}if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.third,eq.third)){return false;}return Preconditions2.areEqual(this.source,eq.source); }@Override public int hashCode(){var hash0=(MiscUtils.hashCodeOrZero(this.second)*31+MiscUtils.hashCodeOrZero(this.first))*31+MiscUtils.hashCodeOrZero(this.third);
var i0=ProviderFactory.nullableHash(this.source);
// Continuing that example with a source hash of 4, the result is 1026*31+4 = 31810.
return i0+hash0*31; }public ObjectStringTripleData(){super(0);}}
