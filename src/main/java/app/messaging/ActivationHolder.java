/*
 * Groups three models and a repository with a volatile active flag, so other threads see its
 * latest write.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.meta.hatch.activation.HatchVmRepository;

import kotlinx.coroutines.Job;

public final class ActivationHolder {
    public CoroutineScope model2;

    public AvatarShareHandler model;

    public Job model3;

    public HatchVmRepository repository;

    public volatile boolean active;
}
