/*
 * What hosts a bottom sheet: the callback to run when the sheet is dismissed (null for none).
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public class SheetHost {
    public Function0 dismissCallback;
}
