/*
 * Builds a ThreadSearchEditorBuilder for the one registry name it accepts and keeps it in the
 * final builder field. The builder gets plugin defaults first, then the caller's context, session,
 * row state, items callback, fragment manager, lifecycle owner, registry key and EditText.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThreadSearchEditorFactory {
    public final ThreadSearchEditorBuilder builder;

    public ThreadSearchEditorFactory(Context context, EditText editText, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, ComponentRegistry2 registryKey, SuggestedRowState suggestedRowState, String name, Function0 function0) {
        // Only "All" gets past this check. Any other name, such as "Status", throws the exception
        // built by MessagingUtils2, and a null name throws NullPointerException from equals.
        if (!name.equals("All")) throw MessagingUtils2.invalidRegistryName(name);
        ThreadSearchEditorBuilder editorBuilder = new ThreadSearchEditorBuilder();
        editorBuilder.pluginState = PluginDefaultState.INSTANCE;
        editorBuilder.pluginSlot = PluginDefaultSlot.INSTANCE;
        // Starts at -1, which lies outside every zero-based index.
        editorBuilder.selectedIndex = -1;
        editorBuilder.pluginConfig = PluginDefaultConfig.INSTANCE;
        editorBuilder.context = context;
        editorBuilder.fbUserSession = fbUserSession;
        editorBuilder.suggestedRowState = suggestedRowState;
        editorBuilder.itemsProvider = function0;
        editorBuilder.fragmentManager = fragmentManager;
        editorBuilder.lifecycleOwner = lifecycleOwner;
        editorBuilder.registryKey = registryKey;
        editorBuilder.editText = editText;
        // This volatile write comes after every builder field is set and before builder is
        // assigned, so those writes are ordered ahead of publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.builder = editorBuilder;
    }
}
