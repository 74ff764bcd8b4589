/*
 * Stand-in for the maker's UI component framework (not available): tells how a prop is compared
 * when deciding whether a component changed (type is one of the framework's comparison kinds).
 */
package com.facebook.litho.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Comparable {
    int type();
}
