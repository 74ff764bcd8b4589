/*
 * Renders one status line chosen from statusItems by an index kept in remembered state. render
 * sets up the index state and a readiness state, then starts an effect that receives both holders.
 * It clamps the index to the list bounds, memoizes a background holder from the color scheme and a
 * transition set from the list size, and applies a callback keyed on the index. Until the
 * readiness state is ready it returns an empty list component with a 28 dp minimum height. After
 * that it returns a padded, clipped box holding a centered text for the current item, keyed and
 * registered by an id built from the index.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import androidx.core.math.MathUtils;

public final class AiMemesStatusLine extends BaseComponent {
    public long seed;
    public MigColorScheme colorScheme;
    public List statusItems;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        cc.enterScope(771961485, 0);
        Object[] keys;
        MutableStateHolder2 stateHolder;
        try {
            // The remembered state holds the current item index; it is read back as an int further
            // down.
            ComponentQuery query = ComponentQuery.create(7);
            keys = ComposeKeys.DEFAULT;
            stateHolder = StateFactory.rememberState(cc, query, keys);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.enterScope(771961486, 0);
        MutableStateHolder2 readyState;
        try {
            // The readiness query reuses the keys of the remembered state, and its holder decides
            // whether any text is shown.
            readyState = ComponentQuery.queryArgs(cc, keys, 8);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.enterScope(771961487, 0);
        try {
            Object[] effArgs = new Object[1];
            effArgs[0] = Unit.INSTANCE;
            // The effect gets both state holders and this component; its only key is the constant
            // Unit.INSTANCE.
            EffectRunner.run(cc, SwitchedLambda.newInstance(stateHolder, readyState, this, 97), effArgs);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.exitScope();
        int index = UiHelpers.unboxInt(stateHolder);
        List value = this.statusItems;
        // The size falls back to 1 through sizeOrDefault, and the clamp then keeps the index
        // between 0 and that size; with three items, a stored index of -1 becomes 0.
        int size = DrawableFactory.sizeOrDefault(value, 1);
        index = MathUtils.clamp(index, 0, size);

        cc.enterScope(771961488, 0);
        MigColorScheme scheme;
        UnitHolder bg;
        try {
            Object[] memoArgs = new Object[1];
            scheme = this.colorScheme;
            memoArgs[0] = scheme;
            // Memoized with the color scheme as its only argument.
            bg = (UnitHolder) MemoizeUtils.memoize(cc, this, memoArgs, 69);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.exitScope();
        cc.enterScope(771961489, 0);
        TransitionSet transitions;
        try {
            Object[] flexArgs = new Object[1];
            flexArgs[0] = MessagingHelpers2.sizeOf(value);
            // Memoized with the item count as its only argument.
            transitions = (TransitionSet) MemoizeUtils.memoize(cc, this, flexArgs, 68);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.exitScope();
        cc.enterScope(771961490, 0);
        try {
            Object[] effArgs2 = new Object[1];
            effArgs2[0] = index;
            // The callback over the transition set is applied with the clamped index as its key.
            TextApplier.apply(cc, CallbackFactory.createCallback(transitions, 36), effArgs2);
        } catch (Throwable e) {
            cc.exitScope();
            throw e;
        }
        cc.exitScope();
        boolean ready = StateUtils.isReady(readyState);
        ComponentBox root = BoxUtils.createBox(ComponentBox.EMPTY);
        long minHeight = Clock4.dimensionDp(28);
        root = BoxUtils.minHeight(root, minHeight);
        // Before readiness, the box with the 28 dp minimum height is returned with no children, so
        // the line keeps its height while empty.
        if (!ready) {
            return UiFactory.createListComponentFlagged(root, CollectionFactory.newArrayList(), false);
        }
        root = BackgroundBuilder.withClipToBounds(root, true);
        ComponentBox padded = ModifierFactory2.withPadding(root, SpacingFactory.mediumSpacing());
        ArrayList<Component2> children = CollectionFactory.newArrayList();
        // The registration id and the container key are built the same way, e.g.
        // aimemes_status_line_2 for index 2, so both refer to the same item.
        String contentId = Strings2.concatStringInt("aimemes_status_line_", index);
        CharSequence text = (CharSequence) value.get(index);
        TextStyle2 style = TextStyle2.BODY_2;
        TextColor color = TextColor.SECONDARY;
        TextAlignment alignment = TextAlignment.CENTER;
        ComponentBox textBox = BoxUtils.createBox(ComponentBox.EMPTY);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        TextComponent5 textComponent = new TextComponent5(layoutAlignment, truncateAt, Typography.DEFAULT_STYLE, null,
                textBox, alignment, verticalAlignment, color, null, style, scheme, null, null, text, null, null, 1.0F,
                0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        // bg must be non-null here, since it goes into the tree holder together with the text and
        // the keyed container.
        Preconditions2.assertNotNull(bg);
        ComponentBox box = BoxUtils.createBox(ComponentBox.EMPTY);
        ComponentBox keyedBox = ContainerUtils.createContainer(cc.hostContext, box,
                Strings2.concatStringInt("aimemes_status_line_", index));
        ComponentCache2 cache = new ComponentCache2(8);
        TreeHolderComponent visibility = new TreeHolderComponent(textComponent, keyedBox, bg, cache);
        CardRenderer3.register(visibility, contentId);
        children.add(visibility);
        return new ComponentResult(padded, null, null, null, null, null, null, null, children, false);
    }
}
