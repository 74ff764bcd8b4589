/*
 * What a radio list is built from: the colour scheme of its rows, the key of the selected row, and
 * the callback that a tapped row hands its key to.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class RadioListSpec {
    public MigColorScheme scheme;
    public Object selected;
    public Function1 onSelect;
}
