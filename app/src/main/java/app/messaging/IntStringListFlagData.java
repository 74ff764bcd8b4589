/*
 * Holds a list of entries, an int level, a boolean flag and a title, with value equality over
 * entries, level, active and title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

/**
 * The list hash and level are added before multiplying by 31. For an entries hash of 5 and level 2
 * this gives (5+2)*31 = 217.
 */
public final class IntStringListFlagData extends DataClassSuper{public boolean active;public List entries;public int level;public String title;@Override public int hashCode(){var i0=(CoroutineUtils.objectHashCode(this.entries)+this.level)*31;
var result=BooleanHashHelper.combineBooleanHash(this.active,i0);
// The title hash is added last, with no further multiplication.
return result+MiscUtils.hashCodeOrZero(this.title); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof IntStringListFlagData)){return false;}var eq=(IntStringListFlagData)other;if(!Preconditions2.areEqual(this.entries,eq.entries)){return false;}if(this.level!=eq.level){return false;}if(this.active!=eq.active){return false;}return Preconditions2.areEqual(this.title,eq.title); }public IntStringListFlagData(){super(0);}}
