/*
 * Replays one of nine composable calls that each need three captured objects and two ints. invoke
 * switches on $id, casts first, second and third for the chosen target, and takes the Composer
 * from its first argument. Exactly one of the two ints goes through ChangeFlags.changeFlags as the
 * changed mask, and the other is passed unchanged. Which one is the mask depends on the id, so
 * callers must supply the ints in the order the chosen branch reads them.
 */
package app.messaging;

import kotlin.Function;
import androidx.compose.ui.Modifier;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ComposeCallback implements Function, SuspendFunction2 {
    public final int $id;
    public final Object second;
    public final int firstInt;
    public final int secondInt;
    public final Object third;
    public final Object first;

    /**
     * The constructor takes first, second, third, firstInt, secondInt and finally the id.
     */
    public ComposeCallback(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.$id = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            // In ids 0, 1 and 4 onward, firstInt is the changed mask and secondInt is passed raw
            // as the final argument. Id 0 reads second as the ButtonStyle and first as the
            // Modifier.
            case 0:
                ButtonStyle buttonStyle = (ButtonStyle) this.second;
                Modifier modifier3 = (Modifier) this.first;
                Function3 function3 = (Function3) this.third;
                Composer composer = (Composer) obj;
                ButtonStyle buttonStyle2 = ActionButtons.style;
                ActionButtons.ActionCard(buttonStyle, composer, modifier3, function3, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
            // Id 1 reverses id 0's layout: first is the ButtonStyle and second the Modifier. An
            // instance built for one of these ids fails the casts under the other.
            case 1:
                Modifier modifier32 = (Modifier) this.second;
                ButtonStyle buttonStyle3 = (ButtonStyle) this.first;
                Function1 function1 = (Function1) this.third;
                Composer composer2 = (Composer) obj;
                ButtonStyle buttonStyle4 = ActionButtons.style;
                ActionButtons.ActionContainer(buttonStyle3, composer2, modifier32, function1, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
            // Ids 2 and 3 swap the int roles: firstInt is passed raw before the mask, and
            // secondInt becomes the changed mask. Id 2 needs second to be a LayoutState, while
            // first and third pass through as plain objects.
            case 2:
                LayoutState layoutState = (LayoutState) this.second;
                Object obj3 = this.first;
                int i = this.firstInt;
                Object obj4 = this.third;
                int i2 = this.secondInt;
                Composer composer3 = (Composer) obj;
                SlotRenderer.renderContent(layoutState, composer3, obj3, obj4, i, ChangeFlags.changedFlags(i2));
                return Unit.INSTANCE;
            // Id 3 takes the SlotContent from first and the content callback from third; second
            // passes through untyped.
            case 3:
                Object obj5 = this.second;
                int i3 = this.firstInt;
                SlotContent slotContent = (SlotContent) this.first;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.third;
                Composer composer4 = (Composer) obj;
                SlotRenderer2.renderContent(slotContent, composer4, obj5, suspendFunction2, i3, ChangeFlags.changedFlags(this.secondInt));
                return Unit.INSTANCE;
            // Id 4 reads second as the Modifier, first as a Function1 and third as a
            // SuspendFunction2.
            case 4:
                Modifier modifier33 = (Modifier) this.second;
                Function1 function12 = (Function1) this.first;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.third;
                Composer composer5 = (Composer) obj;
                ContentRenderer.renderCustom(composer5, modifier33, function12, suspendFunction22, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
            // Ids 5 to 7 all take the LifecycleOwner from first and a callback from third. In id 5
            // second is an untyped key, in id 6 the Lifecycle.Event, and in id 7 an Object[] of
            // keys.
            case 5:
                Object obj6 = this.second;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                Function1 function13 = (Function1) this.third;
                Composer composer6 = (Composer) obj;
                LifecycleEffects.observeLifecycleWithKey(composer6, lifecycleOwner, obj6, function13, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
            case 6:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) this.first;
                Lifecycle.Event lifecycle$Event = (Lifecycle.Event) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer7 = (Composer) obj;
                // onLifecycleEvent receives the event before the owner, unlike the lifecycle calls
                // in ids 5 and 7.
                LifecycleEffects.onLifecycleEvent(composer7, lifecycle$Event, lifecycleOwner2, function0, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
            case 7:
                Object[] objArr = (Object[]) this.second;
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) this.first;
                Function1 function14 = (Function1) this.third;
                Composer composer8 = (Composer) obj;
                LifecycleEffects.observeLifecycleWithVarargKeys(composer8, lifecycleOwner3, function14, objArr, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
            // Any other id renders markdown: second is the Document, first the Modifier and third
            // the MarkdownStyle.
            default:
                Document document = (Document) this.second;
                Modifier modifier34 = (Modifier) this.first;
                MarkdownStyle markdownStyle = (MarkdownStyle) this.third;
                Composer composer9 = (Composer) obj;
                MarkdownRenderer.renderMarkdown(composer9, modifier34, document, markdownStyle, ChangeFlags.changedFlags(this.firstInt), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
