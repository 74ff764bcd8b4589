/*
 * Groups a TaskPresenter2, a computer repository and a _36t reference of the same type
 * ControlPlaneHolder uses.
 */
package app.messaging;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import X._36t;

public final class ComputerPack {
    public TaskPresenter2 model;

    public HatchComputerRepository repository;

    public _36t config;
}
