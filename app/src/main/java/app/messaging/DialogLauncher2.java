/*
 * Launches three kinds of dialog, each given a Context and an FbUserSession; the advanced and
 * plain forms also take a FragmentManager, AgentContext and ThreadKey, while the confirm form
 * takes a ConsentType instead.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.FragmentManager;

public interface DialogLauncher2 {
    /**
     * Adds a ThreadViewState5, a boxed Integer that may be null, and two Kotlin callbacks, one
     * taking no argument and one taking one.
     */
    void showAdvancedDialog(Context context, FragmentManager fragmentManager, AgentContext agentContext, FbUserSession fbUserSession, ThreadKey threadKey, ThreadViewState5 threadViewState5, Integer num, Function0 function0, Function1 function1);

    void showConfirmDialog(Context context, FbUserSession fbUserSession, ConsentType consentType, ThreadViewState5 threadViewState5, boolean z);

    /**
     * Both trailing callbacks are no-argument Function0 values.
     */
    void showDialog(Context context, FragmentManager fragmentManager, AgentContext agentContext, FbUserSession fbUserSession, ThreadKey threadKey, Function0 function0, Function0 function02);
}
