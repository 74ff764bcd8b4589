/*
 * Groups a ValueProvider6, a file repository of the same type as in FileCallback2, and two
 * one-argument callbacks.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function1;

public final class FileCallbacks {
    public ValueProvider6 model;

    public HatchFileRepository repository;

    public Function1 callback;

    public Function1 callback2;
}
