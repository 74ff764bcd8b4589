/*
 * Stand-in for the maker's UI component framework (not available): marks a field or parameter as
 * a prop of a component. Kept in the class files, read by nothing at run time.
 */
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Prop {
    boolean optional() default false;

    ResType resType() default ResType.NONE;

    String varArg() default "";
}
