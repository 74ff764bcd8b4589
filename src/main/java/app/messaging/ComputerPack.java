/*
 * Groups a TaskPresenter2, a computer repository and a CoroutineDispatcher reference of the same type
 * ControlPlaneHolder uses.
 */
package app.messaging;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ComputerPack {
    public TaskPresenter2 model;

    public HatchComputerRepository repository;

    public CoroutineDispatcher config;
}
