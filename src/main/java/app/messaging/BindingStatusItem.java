/*
 * Value holder for four public string fields, name, code, label and tag. Its equals and hashCode
 * read the same four fields in the same order, so an instance can act as a map key as long as its
 * fields are not changed afterwards.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BindingStatusItem extends DataClassSuper{public String code;public String label;public String name;public String tag;@Override public int hashCode(){var result=CoroutineUtils.stringHashCode(this.name);
result=StringFormatter3.combineStringHash(this.code,result);
result=StringFormatter3.combineStringHash(this.label,result);
// The tag is folded in last, and equals also checks it last; equals returns false at the first
// field that differs.
return MessagingHelpers2.hashWithSeed(this.tag,result); }@Override public boolean equals(Object other){if(this==other){return true;}if(!(other instanceof BindingStatusItem)){return false;}var eq=(BindingStatusItem)other;if(!Preconditions2.areEqual(this.name,eq.name)){return false;}if(!Preconditions2.areEqual(this.code,eq.code)){return false;}if(!Preconditions2.areEqual(this.label,eq.label)){return false;}return Preconditions2.areEqual(this.tag,eq.tag); }public BindingStatusItem(){super(0);}}
