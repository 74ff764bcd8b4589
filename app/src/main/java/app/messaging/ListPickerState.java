/*
 * Holds an untyped options list, a selected-options list, a multi-select flag and three callbacks;
 * nothing here keeps the two lists consistent.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListPickerState extends java.lang.Object {
    public List options;
    public Function1 onSelect;
    public Function1 onClose;
    public boolean isMultiSelect;
    public List selectedOptions;
    public Function1 onSearch;
}
