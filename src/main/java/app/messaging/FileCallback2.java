/*
 * Pairs a file repository with an ActionFlow and a no-argument callback, each null until assigned.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;

import kotlin.jvm.functions.Function0;

public final class FileCallback2 {
    public HatchFileRepository repository;

    public MutableStateFlow config;

    public Function0 callback;
}
