/*
 * Dispatches one of four three-argument behaviours chosen by kind, each delegating to the captured
 * target and passing along the captured mode. Kind 0 forwards to a four-argument callback, kind 1
 * wraps its arguments in a PlayerOriginEvent for a one-argument function, kind 2 binds a padded
 * title into a composer, and every other kind builds a launcher from a LauncherHolder. Because the
 * last branch is the default, an unexpected kind builds a launcher rather than returning null.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RenderDispatchFunction extends LambdaBase implements Function3 {
    public final int kind;
    public final Object target;
    public final int mode;

    public RenderDispatchFunction(Object target, int mode, int kind) {
        super(3);
        this.kind = kind;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                int btnId = CollectionFactory.toInt(first);
                Function4 callback = (Function4) target;
                // The mode is passed to the callback ahead of the converted button id; the
                // remaining two arguments are passed unchanged.
                Object result = callback.invoke(mode, btnId, second, third);
                // A null result means the event was not handled.
                if (result == null) {
                    return NavigationResult.NOT_CONSUMED;
                }
                return result;
            }
            case 1: {
                int position = CollectionFactory.toInt(first);
                Long timestamp = (Long) second;
                PlayerOriginHolder2 origin = (PlayerOriginHolder2) third;
                Function1 function = (Function1) target;
                return function.invoke(new PlayerOriginEvent(origin, timestamp, mode, position));
            }
            case 2: {
                ComponentScope composer = (ComponentScope) second;
                int flags = CollectionFactory.toInt(third);
                // Bit 1 of the flags, together with whether the flags masked by 17 differ from 16,
                // decides whether the title is bound. Otherwise the composer's flag is cleared and
                // nothing is rendered.
                if (composer.hasFlag(flags & 1, MessagingHelpers2.notEqual(flags & 17, 16))) {
                    String key = ((IdeaSection) target).title;
                    // Mode 0 selects 12 for the second padding value and any other mode selects 0;
                    // the other three values are fixed at 16, 16 and 4.
                    TextBinder.bind(composer, PaddingFactory.create(Modifier.Companion, 16.0f, mode == 0 ? 12.0f : 0.0f, 16.0f, 4.0f), key, 0, 0);
                } else {
                    composer.clearFlag();
                }
                return Unit.INSTANCE;
            }
            default: {
                ActionContext2 host = (ActionContext2) first;
                int key2 = CollectionFactory.toInt(second);
                RowModel row = (RowModel) third;
                // isMine is 1 when the host and row match and 0 otherwise. The launcher receives
                // it as an int and also as three of its boolean arguments.
                int isMine = RuntimeHelpers.isSameRow(host, row) ? 1 : 0;
                // The converted second argument is passed through as the read index.
                int readIndex = key2;
                LauncherHolder t = (LauncherHolder) target;
                LauncherFactory service = t.launcher;
                Context context = host.host.context;
                ThreadFlags left = row.flags;
                ClassIterables entryNativeModel = t.items;
                boolean expected = isMine != 0;
                boolean subscribe0 = isMine != 0;
                return service.createLauncher(context, t.callback, left, entryNativeModel, isMine, readIndex, mode, isMine != 0, expected, true, true, subscribe0);
            }
        }
    }
}
