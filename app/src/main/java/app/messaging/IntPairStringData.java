/*
 * Pairs two strings, caption and title, with two ints, width and height, and gives the type value
 * equality over all four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * hashCode takes the combined caption and title hash, adds width, multiplies by 31 and adds
 * height. For a combined hash of 10, width 2 and height 3 it returns (10+2)*31+3 = 375.
 */
public final class IntPairStringData extends DataClassSuper{public int height;public String caption;public String title;public int width;@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof IntPairStringData)){return false;}var eq=(IntPairStringData)other;if(!Preconditions2.areEqual(this.caption,eq.caption)){return false;}if(!Preconditions2.areEqual(this.title,eq.title)){return false;}if(this.width!=eq.width){return false;}return this.height==eq.height; }@Override public int hashCode(){return (StringFormatter3.combineStringHash(this.title,CoroutineUtils.stringHashCode(this.caption))+this.width)*31+this.height; }public IntPairStringData(){super(0);}}
