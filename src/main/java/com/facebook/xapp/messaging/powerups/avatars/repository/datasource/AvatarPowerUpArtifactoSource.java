/*
 * Loads avatar power-up artifacts for the signed-in user in two steps, using an
 * AvatarArtifactRepository obtained from repositoryRef. The composer type loads first, and then a
 * thread type chosen by a config check. fetchArtifacts is a suspending state machine over a
 * FetchArtifactsContinuation, whose label records which step has finished. It returns
 * COROUTINE_SUSPENDED whenever a load suspends and Unit once both loads are done.
 */
package com.facebook.xapp.messaging.powerups.avatars.repository.datasource;

import app.messaging.AvatarPowerupsComposer;
import app.messaging.AvatarPowerupsThread;
import app.messaging.AvatarPowerupsThreadGif;
import app.messaging.AvatarPowerupsType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.Continuation;
import shared.FetchArtifactsContinuation;
import app.messaging.FlowCollector4;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fbavatar.artifacto.AvatarArtifactRepository;

import kotlin.Unit;

public final class AvatarPowerUpArtifactoSource {
    public FbUserSession userSession;
    public ServiceLocator7 repositoryRef;
    public ServiceLocator7 coroutineScope;
    public ServiceLocator7 job;
    public FlowCollector4 state;

    // Suspending state machine: label 0 loads composer artifacts, label 1 then loads thread artifacts.
    public final Object fetchArtifacts(Continuation continuation) {
        FetchArtifactsContinuation fetchArtifactsContinuation;
        int i;
        // A continuation of this type with typeTag 1 and the sign bit of label set is a resumption
        // of this call. The bit is cleared and the saved label is reused, and any other
        // continuation is wrapped in a new state object.
        if (continuation instanceof FetchArtifactsContinuation && (fetchArtifactsContinuation = (FetchArtifactsContinuation) continuation).typeTag == 1 && ((i = fetchArtifactsContinuation.label) & Integer.MIN_VALUE) != 0) {
            fetchArtifactsContinuation.label = i - Integer.MIN_VALUE;
        } else {
            fetchArtifactsContinuation = new FetchArtifactsContinuation(this, continuation, 1);
        }
        Object obj = fetchArtifactsContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = fetchArtifactsContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw CoroutineUtils.illegalResumeState();
                }
                // Label 2 means the thread load has finished, so once its result is checked the
                // only step left is to return Unit.
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            AvatarArtifactRepository avatarArtifactRepository = (AvatarArtifactRepository) ServiceLocator7.getInstance(this.repositoryRef);
            AvatarPowerupsComposer avatarPowerupsComposer = AvatarPowerupsComposer.INSTANCE;
            String str2 = ((FbUserSessionImpl) this.userSession).userId;
            // The label is set before the call so that a suspended load that later resumes this
            // method carries on with the thread step.
            fetchArtifactsContinuation.label = 1;
            if (avatarArtifactRepository.loadArtifacts(avatarPowerupsComposer, str2, null, fetchArtifactsContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AvatarArtifactRepository avatarArtifactRepository2 = (AvatarArtifactRepository) ServiceLocator7.getInstance(this.repositoryRef);
        ServiceLocator7.ensureOpen(this.job);
        // The thread step loads AvatarPowerupsThread when the config check for this session is
        // enabled and AvatarPowerupsThreadGif otherwise.
        AvatarPowerupsType avatarPowerupsType = (AvatarPowerupsType) (CoroutineUtils.isEnabled(CoroutineUtils.configFor(this.userSession), 36316503995198063L) ? AvatarPowerupsThread.INSTANCE : AvatarPowerupsThreadGif.INSTANCE);
        String str = ((FbUserSessionImpl) this.userSession).userId;
        fetchArtifactsContinuation.label = 2;
        if (avatarArtifactRepository2.loadArtifacts(avatarPowerupsType, str, null, fetchArtifactsContinuation) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
