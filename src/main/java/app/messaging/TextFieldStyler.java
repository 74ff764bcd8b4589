/*
 * Configures an AvatarPresenter passed as obj: sets its title, sets its text to value and applies
 * size. When enabled is true it also attaches a dispatcher over the captured holder, using variant
 * 11 for kind 0 and 44 for any other kind.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldStyler extends LambdaBase implements Function1 {
    public final int kind;
    public final String title;
    public final String value;
    public final float size;
    public final boolean enabled;
    public final Object holder;
    /**
     * The holder is kept as Object and is only handed to HatchDispatchFunction2.create, never cast
     * here.
     */
    public TextFieldStyler(ConnectorStateHolder connectorStateHolder, String title, String value, float size, int kind, boolean enabled) {
        super(1);
        this.kind = kind;
        this.title = title;
        this.value = value;
        this.size = size;
        this.enabled = enabled;
        this.holder = connectorStateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int kind = this.kind;
        boolean flag = this.enabled;
        AvatarPresenter avatarPresenter = (AvatarPresenter) obj;
        Preconditions2.requireNonNull(avatarPresenter);
        String title = this.title;
        DatabaseQueries.applyTitle(avatarPresenter, title);
        avatarPresenter.set(ViewProperty.TEXT, this.value);
        DrawStyle drawStyle = DrawStyle.DEFAULT;
        AvatarPresenter.setSize(avatarPresenter, this.size);
        // When enabled is false no component is applied, whatever kind is.
        if (kind == 0) {
            if (flag) {
                HatchDispatchFunction2 callbackDispatcher2 = HatchDispatchFunction2.create(this.holder, 11);
                DatabaseQueries.applyComponent(avatarPresenter, callbackDispatcher2);
            }
        } else if (flag) {
            HatchDispatchFunction2 callbackDispatcher22 = HatchDispatchFunction2.create(this.holder, 44);
            DatabaseQueries.applyComponent(avatarPresenter, callbackDispatcher22);
        }
        return Unit.INSTANCE;
    }
}
