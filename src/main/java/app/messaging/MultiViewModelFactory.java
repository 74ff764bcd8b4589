/*
 * Serves many view model types from one shared set of dependencies. create(Class) compares the
 * requested class exactly and builds the matching model, wiring MediatorLiveData sources and
 * switchMap chains where a model needs them. The extras-taking and keyed overloads go to the
 * interface defaults. The caller sets the fields first, and each branch reads only the fields its
 * model needs.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import redex.$StoreFenceHelper;

public final class MultiViewModelFactory implements ViewModelProvider.Factory {
    public Context context;
    public Fetcher fetcher;
    /**
     * Read only by the DualRepositoryViewModel branch.
     */
    public Repository firstRepository;
    public Helper helper;
    /**
     * Feeds MergedViewModel's source data, the two child models' source provider, SourceViewModel
     * and every ServiceViewModel built here.
     */
    public LiveDataSource liveDataSource;
    /**
     * Repository for the Switch, Simple, BaseRepository and Service view models.
     */
    public Repository secondRepository;
    /**
     * Read only by the DualRepositoryViewModel branch.
     */
    public SourceProvider sourceProvider;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, cls, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(StableKeyed stableKeyed, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, stableKeyed, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls) {
        // This uses equals, not isAssignableFrom: only the exact class matches, so asking for
        // ViewModel.class or for a subclass falls through to the exception at the end.
        if (cls.equals(MergedViewModel.class)) {
            // Slot 0 holds the source data, and slots 1 to 3 hold the service model's progress,
            // status and result.
            LiveData[] liveDataArr = new LiveData[4];
            // This fresh ServiceViewModel becomes the merged model's repository, and its three
            // streams feed the secondary mediator below.
            ServiceViewModel serviceViewModel = new ServiceViewModel(this.context, this.secondRepository, this.fetcher, this.liveDataSource, this.helper);
            MergedViewModel mergedViewModel = new MergedViewModel();
            MediatorLiveData mediatorLiveData = new MediatorLiveData();
            mergedViewModel.primary = mediatorLiveData;
            MediatorLiveData mediatorLiveData2 = new MediatorLiveData();
            mergedViewModel.secondary = mediatorLiveData2;
            mergedViewModel.requestTrigger = MessagingUtils.createLiveData();
            mergedViewModel.refreshTrigger = MessagingUtils.createLiveData();
            mergedViewModel.repository = serviceViewModel;
            LiveData liveData = this.liveDataSource.getLiveData();
            mergedViewModel.sourceData = liveData;
            liveDataArr[0] = liveData;
            // primary follows only the source data, through an observer made by two nested
            // ObserverDispatcher.create calls on the merged model.
            mediatorLiveData.addSource(liveData, ObserverDispatcher.create(ObserverDispatcher.create(mergedViewModel, 94), 58));
            liveDataArr[1] = serviceViewModel.progress;
            liveDataArr[2] = serviceViewModel.status;
            liveDataArr[3] = serviceViewModel.result;
            // One observer shared by all four sources
            ObserverDispatcher2 observerDispatcher2 = new ObserverDispatcher2(liveDataArr, mediatorLiveData2, 30);
            // The same observer instance is registered for every entry; it was built with the
            // whole array and secondary, so it holds all four sources whichever one changes.
            for (LiveData liveData5 : liveDataArr) {
                mediatorLiveData2.addSource(liveData5, observerDispatcher2);
            }
            // The volatile write keeps the field stores above ordered before the model is
            // returned; the other branches that set fields repeat it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return mergedViewModel;
        } else if (cls.equals(ChildViewModel.class)) {
            ChildViewModel childViewModel = new ChildViewModel();
            childViewModel.primary = new MediatorLiveData();
            MediatorLiveData mediatorLiveData3 = new MediatorLiveData();
            childViewModel.secondaryData = mediatorLiveData3;
            MediatorLiveData mediatorLiveData4 = new MediatorLiveData();
            childViewModel.secondary = mediatorLiveData4;
            childViewModel.trigger = MessagingUtils.createLiveData();
            // source is the switchMap input: each value set on it makes the RegistrationCallback
            // pick the LiveData that switched follows next.
            MutableLiveData createLiveData = MessagingUtils.createLiveData();
            childViewModel.source = createLiveData;
            childViewModel.sourceProvider = this.liveDataSource;
            childViewModel.context = this.context;
            // switched reaches three listeners: secondary and secondaryData add it as a mediator
            // source, and the observeForever call below keeps it active.
            LiveData switched = Transformations.switchMap(createLiveData, new RegistrationCallback(childViewModel, 20));
            mediatorLiveData4.addSource(switched, ObserverDispatcher.create(childViewModel, 74));
            // observeForever has no lifecycle, so switched, and through it source, stays observed
            // even when nothing observes the mediators.
            switched.observeForever(new ObserverDispatcher2(switched, ObserverDispatcher.create(childViewModel, 75), 17));
            mediatorLiveData3.addSource(switched, ObserverDispatcher.create(childViewModel, 76));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return childViewModel;
        } else if (cls.equals(SwitchViewModel.class)) {
            Repository repository = this.secondRepository;
            // SwitchViewModel, SimpleViewModel and BaseRepositoryViewModel all receive
            // secondRepository, and SwitchViewModel stores it in the field it inherits from
            // BaseRepositoryViewModel.
            Preconditions2.checkNotNull(repository);
            SwitchViewModel switchViewModel = new SwitchViewModel();
            ((BaseRepositoryViewModel) switchViewModel).repository = repository;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MutableLiveData createLiveData2 = MessagingUtils.createLiveData();
            switchViewModel.input = createLiveData2;
            // output mirrors the LiveData that the callback returned for the latest input value;
            // until input is set, output emits nothing.
            switchViewModel.output = Transformations.switchMap(createLiveData2, new RegistrationCallback(switchViewModel, 9));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return switchViewModel;
        } else if (cls.equals(SimpleViewModel.class)) {
            Repository repository2 = this.secondRepository;
            Preconditions2.checkNotNull(repository2);
            BaseRepositoryViewModel simpleViewModel = new SimpleViewModel();
            simpleViewModel.repository = repository2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return simpleViewModel;
        } else if (cls.equals(BaseRepositoryViewModel.class)) {
            Repository repository3 = this.secondRepository;
            Preconditions2.checkNotNull(repository3);
            BaseRepositoryViewModel baseRepositoryViewModel = new BaseRepositoryViewModel();
            baseRepositoryViewModel.repository = repository3;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return baseRepositoryViewModel;
        } else if (cls.equals(DualRepositoryViewModel.class)) {
            Repository repository4 = this.firstRepository;
            SourceProvider sourceProvider = this.sourceProvider;
            Fetcher fetcher = this.fetcher;
            // All three dependencies go to RuntimeHelpers.checkNotNull3 together, before any of
            // them is assigned to the model.
            RuntimeHelpers.checkNotNull3(repository4, sourceProvider, fetcher);
            DualRepositoryViewModel dualRepositoryViewModel = new DualRepositoryViewModel();
            dualRepositoryViewModel.firstRepository = repository4;
            dualRepositoryViewModel.sourceProvider = sourceProvider;
            dualRepositoryViewModel.fetcher = fetcher;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return dualRepositoryViewModel;
        } else if (cls.equals(SourceViewModel.class)) {
            // Unlike the child models, SourceViewModel gets its empty mediator and two trigger
            // LiveData with no sources added here.
            SourceViewModel sourceViewModel = new SourceViewModel();
            sourceViewModel.merged = new MediatorLiveData();
            sourceViewModel.trigger = MessagingUtils.createLiveData();
            sourceViewModel.refresh = MessagingUtils.createLiveData();
            sourceViewModel.liveDataSource = this.liveDataSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return sourceViewModel;
        } else if (cls.equals(AltChildViewModel.class)) {
            // Same wiring as the ChildViewModel branch; only the integer tags passed to
            // RegistrationCallback and ObserverDispatcher differ.
            AltChildViewModel altChildViewModel = new AltChildViewModel();
            altChildViewModel.primary = new MediatorLiveData();
            MediatorLiveData mediatorLiveData5 = new MediatorLiveData();
            altChildViewModel.secondaryData = mediatorLiveData5;
            MediatorLiveData mediatorLiveData6 = new MediatorLiveData();
            altChildViewModel.secondary = mediatorLiveData6;
            altChildViewModel.trigger = MessagingUtils.createLiveData();
            MutableLiveData createLiveData3 = MessagingUtils.createLiveData();
            altChildViewModel.source = createLiveData3;
            altChildViewModel.sourceProvider = this.liveDataSource;
            altChildViewModel.context = this.context;
            LiveData switched2 = Transformations.switchMap(createLiveData3, new RegistrationCallback(altChildViewModel, 21));
            mediatorLiveData6.addSource(switched2, ObserverDispatcher.create(altChildViewModel, 81));
            switched2.observeForever(new ObserverDispatcher2(switched2, ObserverDispatcher.create(altChildViewModel, 82), 17));
            mediatorLiveData5.addSource(switched2, ObserverDispatcher.create(altChildViewModel, 83));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return altChildViewModel;
        } else if (cls.equals(ServiceViewModel.class)) {
            // A standalone ServiceViewModel, built from the same five fields as the one inside
            // MergedViewModel but a separate instance.
            return new ServiceViewModel(this.context, this.secondRepository, this.fetcher, this.liveDataSource, this.helper);
        } else {
            // Any class not listed, subclasses included, ends in an exception built from this
            // message and the class.
            throw MessagingUtils2.illegalArgumentWithObject(cls, "Not aware about view model :");
        }
    }
}
