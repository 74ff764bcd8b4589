/*
 * Builds dialog layout output measured by DialogMeasure, with content from DialogModel and a
 * function bound to this component.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class DialogComponent3 extends BaseComponent2 {
    public int count;
    public MigColorScheme colorScheme;
    public boolean dismissible;
    public String label;
    public Function0 onDismiss;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkNotNullArgument(dispatcher4);
        DialogMeasure dialogMeasure = DialogMeasure.INSTANCE;
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ExecutorHolder4.createArgsWithDefault(DialogModel.INSTANCE, null, true), TaggedFunction.create(this, 75));
        // The box starts from ComponentBox.EMPTY with a fixed resource applied through the
        // dispatcher, so this component takes no caller-supplied style.
        return ViewUtils2.createRowState(UiHelpers.withResource(ComponentBox.EMPTY, dispatcher4, 2132410394), dialogMeasure, buildComponent);
    }
}
