/*
 * Holds two flags, a long stamp and a label, with value equality checked in the order visible,
 * active, stamp, label.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * hashCode starts from the visible flag alone and threads the running result through active, stamp
 * and then label, the same order equals uses. Changing any public field after insertion into a
 * hash set therefore changes its hash.
 */
public final class ScoreContext extends DataClassSuper{public boolean active;public String label;public long stamp;public boolean visible;@Override public int hashCode(){var result=BooleanHashHelper.booleanHash(this.visible);
result=BooleanHashHelper.combineBooleanHash(this.active,result);
result=EventMatcher.combineLongHash(this.stamp,result);
return MessagingHelpers2.hashWithSeed(this.label,result); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof ScoreContext)){return false;}var eq=(ScoreContext)other;if(this.visible!=eq.visible){return false;}if(this.active!=eq.active){return false;}if(this.stamp!=eq.stamp){return false;}return Preconditions2.areEqual(this.label,eq.label); }public ScoreContext(){super(0);}}
