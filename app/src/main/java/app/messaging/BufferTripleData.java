/*
 * Groups one PrfParams value with three BufferSource values and compares instances field by field.
 * Both equals and hashCode visit first, third, second, then fourth.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import libraries.fxpasskey.prf.BufferSource;

/**
 * Every field is public and mutable, so changing one after the instance is stored in a hash-based
 * collection changes its hashCode and can make it unfindable there.
 */
public final class BufferTripleData extends DataClassSuper{public PrfParams first;public BufferSource second;public BufferSource third;public BufferSource fourth;@Override public int hashCode(){return CoroutineUtils.combineObjectHash(this.fourth,StringFormatter3.combineObjectHash(this.second,StringFormatter3.combineObjectHash(this.third,CoroutineUtils.objectHashCode(this.first)))); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof BufferTripleData)){return false;}var eq=(BufferTripleData)other;if(!Preconditions2.areEqual(this.first,eq.first)){return false;}if(!Preconditions2.areEqual(this.third,eq.third)){return false;}if(!Preconditions2.areEqual(this.second,eq.second)){return false;}return Preconditions2.areEqual(this.fourth,eq.fourth); }public BufferTripleData(){super(0);}}
