/*
 * Bundles several composable call sites into one two-argument function object, with kind picking
 * the body. Each call site takes a modifier, a content value, a float size and two flag ints.
 * Three constructors fill the same six fields: a general one with untyped slots, one for a
 * Modifier with a Function3, and one for a Modifier with a File. invoke casts its arguments to a
 * Composer, converts flags with ChangeFlags.changedFlags on every call, passes extraFlags
 * unchanged and returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

// Several merged composable lambdas capturing two values, a float and two
// packed `$changed` ints; `kind` selects which body invoke runs.
public final class HatchFileSizeLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    /**
     * Holds a Function3 for kinds 0, 1 and 9, a File for kinds 3, 4, 10 and 11, a Modifier for
     * kind 2, and an EventContext for every other kind.
     */
    public final Object content;
    public final float size;
    /**
     * A Modifier for every kind except 2, where it holds the Function0.
     */
    public final Object source;
    /**
     * Run through changedFlags at each invoke; extraFlags, by contrast, is forwarded raw.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * General constructor. For kind 2, source must hold the Function0 and content the Modifier,
     * the reverse of every other kind.
     */
    public HatchFileSizeLambda(Object source, Object content, float size,
            int flags, int extraFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.size = size;
        this.source = source;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Puts the modifier in source and the lambda in content, the layout kinds 0, 1 and 9 read.
     * Both branches of the kind test store the same values, so the resulting fields do not depend
     * on kind.
     */
    public HatchFileSizeLambda(Modifier modifier, Function3 content, float size,
            int flags, int extraFlags, int kind) {
        super(2);
        this.kind = kind;
        if (kind != 0) {
            this.source = modifier;
            this.size = size;
        } else {
            this.size = size;
            this.source = modifier;
        }
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Stores the file as content, the layout kinds 3, 4, 10 and 11 read. The switch only changes
     * the order of two stores, so every kind ends with the same field values.
     */
    public HatchFileSizeLambda(Modifier modifier, File file, float size,
            int flags, int extraFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = file;
        switch (kind) {
            case 3:
            case 10:
                this.source = modifier;
                this.size = size;
                break;
            default:
                this.size = size;
                this.source = modifier;
                break;
        }
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 and p2 are resolved to a Composer before any branch runs.
        Composer c = LayoutHelpers.castToComposer(p1, p2);
        switch (kind) {
            case 0:
                // The flag value is recomputed from flags on every invoke rather than stored
                // converted.
                SlotBoxComposables.SlotBox(c, (Modifier) source, (Function3) content, size,
                        ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 1:
                SlotColumnComposables.SlotColumn(c, (Modifier) source, (Function3) content, size,
                        ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 2:
                // Here content is the Modifier and source is the Function0.
                ClickableComposables.ClickableBox(c, (Modifier) content, (Function0) source, size,
                        ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 3:
                FilePreviewComposables.renderFilePreview(c, (Modifier) source,
                        (File) content, size, ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 4:
                FilePreviewComposables.renderFilePreviewContent(c, (Modifier) source,
                        (File) content, size, ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 9:
                AnimatedContainerComposables.renderAnimatedContainer(c, (Modifier) source,
                        (Function3) content, size, ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 10:
                FileViewer.FileViewer(c, (Modifier) source,
                        (File) content, size, ChangeFlags.changedFlags(flags), extraFlags);
                break;
            case 11:
                FileViewer.FileViewerContent(c, (Modifier) source,
                        (File) content, size, ChangeFlags.changedFlags(flags), extraFlags);
                break;
            // Kinds 5 through 8 and any kind from 12 up land here and need content to be an
            // EventContext and source a Modifier.
            default:
                FileViewerScreen.Body(c, (Modifier) source,
                        (EventContext) content, size, ChangeFlags.changedFlags(flags), extraFlags);
                break;
        }
        // Every kind returns Unit; no branch returns early.
        return Unit.INSTANCE;
    }
}
