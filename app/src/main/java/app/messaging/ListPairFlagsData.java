/*
 * Holds two lists and two boolean flags with value equality. Both methods read items, visible,
 * enabled and extras in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * items and extras are raw List fields compared through Preconditions2.areEqual.
 */
public final class ListPairFlagsData extends DataClassSuper{public boolean enabled;public List extras;public List items;public boolean visible;@Override public int hashCode(){var result=CoroutineUtils.objectHashCode(this.items);
// Both flags are folded in between the two list hashes, so items starts the hash and extras ends
// it.
result=BooleanHashHelper.combineBooleanHash(this.visible,result);
result=BooleanHashHelper.combineBooleanHash(this.enabled,result);
return CoroutineUtils.combineObjectHash(this.extras,result); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ListPairFlagsData)){return false;}var eq=(ListPairFlagsData)other;if(!Preconditions2.areEqual(this.items,eq.items)){return false;}if(this.visible!=eq.visible){return false;}if(this.enabled!=eq.enabled){return false;}return Preconditions2.areEqual(this.extras,eq.extras); }public ListPairFlagsData(){super(0);}}
