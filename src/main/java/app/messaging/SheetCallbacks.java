/*
 * Groups a HatchLibraryRepository with four single-argument callbacks and a SuspendFunction2; all
 * fields are public and mutable, and there are no methods.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.jvm.functions.Function1;

public final class SheetCallbacks extends java.lang.Object {
    public HatchLibraryRepository repository;
    public Function1 onOpen;
    public Function1 onRename;
    public Function1 onDelete;
    public Function1 onRefresh;
    public SuspendFunction2 paging;
}
