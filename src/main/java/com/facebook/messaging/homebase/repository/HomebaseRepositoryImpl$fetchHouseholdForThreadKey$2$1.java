/*
 * Fetches household data for two string arguments and an int, then caches what comes back. invoke
 * converts its first argument to an int and stores it, together with the two strings, on a new
 * instance. invokeSuspend calls HomebaseRepositoryImpl.fetchHousehold with the captured repository
 * and forceNetwork flag. When that call returns, whether directly or after suspending, it builds a
 * household map from the result's households. It stores that map in the HouseholdStore obtained
 * from householdStoreProvider and returns the HouseholdResult itself.
 */
package com.facebook.messaging.homebase.repository;

import kotlin.jvm.functions.Function4;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HouseholdMapBuilder;
import app.messaging.HouseholdResult;
import app.messaging.HouseholdStore;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator7;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class HomebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1 extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int spillInt0;
    public Object spillRef0;
    public Object spillRef1;
    public int label;
    public final HomebaseRepositoryImpl $this_runCatching;
    /**
     * Passed to fetchHousehold unchanged.
     */
    public final boolean $forceNetwork;

    public HomebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1(HomebaseRepositoryImpl homebaseRepositoryImpl, Continuation continuation2, boolean z) {
        this.$this_runCatching = homebaseRepositoryImpl;
        this.$forceNetwork = z;
        super(4, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument arrives as an Object; CollectionFactory.toInt turns it into the int
        // handed to fetchHousehold.
        int n = CollectionFactory.toInt(obj);
        Continuation continuation2 = (Continuation)obj4;
        HomebaseRepositoryImpl homebaseRepositoryImpl = this.$this_runCatching;
        boolean bl = this.$forceNetwork;
        HomebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1 homebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1 = new HomebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1(homebaseRepositoryImpl, continuation2, bl);
        homebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1.spillInt0 = n;
        homebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1.spillRef0 = obj2;
        homebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1.spillRef1 = obj3;
        return homebaseRepositoryImpl$fetchHouseholdForThreadKey$2$1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.spillInt0;
        String string = (String)this.spillRef0;
        String string2 = (String)this.spillRef1;
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultUnwrapper2.unwrap(object);
                object = this.$this_runCatching;
                boolean bl = this.$forceNetwork;
                // The strings are cleared before the call because nothing reads them after
                // resuming; only the int is kept on the instance.
                this.spillRef0 = null;
                this.spillRef1 = null;
                this.spillInt0 = n;
                this.label = 1;
                object = HomebaseRepositoryImpl.fetchHousehold((HomebaseRepositoryImpl)object, string, string2, (Continuation)this, n, bl);
                // A result that is not the suspended marker goes straight to storing; the marker
                // itself is returned so the caller later resumes this instance at label 1.
                if (object != object2) break;
                return object2;
            }
            case 1: {
                // On resumption the fetch result arrives in object; unwrap throws if the fetch
                // failed, so a failed fetch stores nothing.
                ResultUnwrapper2.unwrap(object);
                break;
            }
            default: {
                throw CoroutineUtils.illegalState();
            }
        }
        HomebaseRepositoryImpl homebaseRepositoryImpl = this.$this_runCatching;
        object = (HouseholdResult)object;
        ((HouseholdStore)ServiceLocator7.get(homebaseRepositoryImpl.householdStoreProvider)).store(HouseholdMapBuilder.buildHouseholdMap(((HouseholdResult)object).households));
        return object;
    }
}
