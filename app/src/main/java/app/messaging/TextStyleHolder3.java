/*
 * Holds one MutableStateFlow, untyped here, in a field named textStyle.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TextStyleHolder3 {
    public MutableStateFlow textStyle;
}
