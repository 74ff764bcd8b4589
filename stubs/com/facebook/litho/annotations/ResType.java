/*
 * Stand-in for the maker's UI component framework (not available): the kind of resource a prop
 * may be given as.
 */
package com.facebook.litho.annotations;

public enum ResType {
    NONE, STRING, STRING_ARRAY, INT, INT_ARRAY, BOOL, COLOR, DIMEN_SIZE, DIMEN_TEXT, DIMEN_OFFSET, FLOAT, DRAWABLE
}
