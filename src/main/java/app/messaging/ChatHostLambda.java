/*
 * Holds the eleven arguments of a chat host call and forwards them to renderChatScreen when the
 * Kotlin runtime invokes it with two arguments, adding the composer that
 * LayoutHelpers.castToComposer gets from those arguments. Of the two int fields, $$changed goes
 * through ChangeFlags.changedFlags first and $$default is passed as stored. The constructor's
 * parameter order differs from both the field order and the call's argument order, so callers must
 * match it by position.
 */
package app.messaging;

import androidx.navigation3.runtime.NavBackStack;

import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

/**
 * Runs HatchChatNavigation.renderChatScreen again with the captured chat host arguments.
 */
public final class ChatHostLambda extends Lambda implements Function2 {
	public final Modifier $modifier;
	public final NavBackStack $backStack;
	public final HatchChatClient $client;
	public final ChatNavigator $navigator;
	public final Function0 $onBack;
	public final Function1 $canHostNavigate;
	public final Function1 $onHostNavigation;
	public final TextFieldContext $appearance;
	public final boolean $useAgentTheme;
	public final int $$changed;
	public final int $$default;

	/**
	 * The two Function1 parameters map crosswise: function1 becomes $onHostNavigation and
	 * function2 becomes $canHostNavigate. Swapping them still compiles but swaps the callbacks. i
	 * is $$changed and i1 is $$default.
	 */
	public ChatHostLambda(Modifier yg, NavBackStack stack, HatchChatClient client, TextFieldContext fe,
			ChatNavigator hdr, Function0 function, Function1 function1, Function1 function2, int i, int i1,
			boolean z) {
		// An arity of 2 matches Function2 and the two-argument invoke below.
		super(2);
		this.$client = client;
		this.$backStack = stack;
		this.$navigator = hdr;
		this.$onBack = function;
		this.$modifier = yg;
		this.$appearance = fe;
		this.$onHostNavigation = function1;
		this.$useAgentTheme = z;
		this.$canHostNavigate = function2;
		this.$$changed = i;
		this.$$default = i1;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		HatchChatClient hatchChatClient = this.$client;
		NavBackStack navBackStack = this.$backStack;
		ChatNavigator chatNavigator = this.$navigator;
		Function0 function0 = this.$onBack;
		Modifier modifier2 = this.$modifier;
		TextFieldContext textFieldContext = this.$appearance;
		Function1 function1 = this.$onHostNavigation;
		boolean z = this.$useAgentTheme;
		Function1 function12 = this.$canHostNavigate;
		// The call passes $onHostNavigation before $canHostNavigate, the reverse of the
		// constructor's order, and puts the boolean after both flag ints. The method then returns
		// Unit.INSTANCE to satisfy Function2's Object return type.
		HatchChatNavigation.renderChatScreen(composer, modifier2, navBackStack, hatchChatClient, textFieldContext, chatNavigator,
				function0, function1, function12, ChangeFlags.changedFlags(this.$$changed), this.$$default, z);
		return Unit.INSTANCE;
	}
}
