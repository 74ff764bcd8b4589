/*
 * Builds layout output for an action bar item: a square fixed-size box styled by style, with
 * content from ActionBarModel and a lambda bound to this component.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionBarComponent extends BaseComponent2 {
    public float alpha;
    public GestureDetector2 badge;
    public int height;
    public StyledHolder leftIcon;
    public MenuModel menu;
    public Function0 onClick;
    public Function0 onLongClick;
    public StyledHolder rightIcon;
    public ComponentBox style;
    public String title;
    public int width;
    public boolean visible;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkParam(dispatcher4, 0);
        int i = this.width;
        // Both sides use width, so a width of 48 gives a 48 by 48 box.
        FixedSize fixedSize = new FixedSize(i, i);
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ModelSpecs.createModel(ActionBarModel.INSTANCE, false), ContentLambdas.create(this, 40));
        return ViewUtils2.createRowState(this.style, fixedSize, buildComponent);
    }
}
