/*
 * Holds a string label, an int majorId and two longs, with value equality over stamp, label,
 * metaId and majorId in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * hashCode starts from stamp, then mixes in label and metaId, each call seeded with the running
 * result.
 */
public final class IntLongPairStringData extends DataClassSuper{public String label;public int majorId;public long metaId;public long stamp;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof IntLongPairStringData)){return false;}var eq=(IntLongPairStringData)other;if(this.stamp!=eq.stamp){return false;}if(!Preconditions2.areEqual(this.label,eq.label)){return false;}if(this.metaId!=eq.metaId){return false;}return this.majorId==eq.majorId; }@Override public int hashCode(){var result=StringFormatter3.longHash(this.stamp);
result=StringFormatter3.combineStringHash(this.label,result);
result=StringFormatter3.hashLongWithSeed(this.metaId,result);
// majorId is added at the end without a multiplication, so it shifts the final hash by exactly its
// own value; a majorId of 3 adds 3.
return result+this.majorId; }public IntLongPairStringData(){super(0);}}
