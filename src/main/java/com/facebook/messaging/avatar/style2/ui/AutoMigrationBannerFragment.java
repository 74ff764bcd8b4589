/*
 * Shows a bottom sheet whose content is a banner component built from the current text of a lazily
 * created BannerViewModel. The constructor only wires the lazy view-model holder, and the first
 * createComponent call is what creates the model. When the view exists, onViewCreated starts a
 * flow in the fragment's lifecycle scope, after the superclass has set the view up.
 */
package com.facebook.messaging.avatar.style2.ui;

import app.messaging.BannerContent;
import app.messaging.BannerViewModel;
import app.messaging.BoundLambda;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.FlowLauncher;
import app.messaging.KClassRef;
import app.messaging.LambdaDispatcher2;
import app.messaging.LazyActionInvoker;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class AutoMigrationBannerFragment extends MigBottomSheetDialogFragment {
    /**
     * Holds the view model lazily, so nothing is created until the first getValue call, which
     * createComponent makes.
     */
    public final LazyValue4 viewModel;

    public AutoMigrationBannerFragment() {
        super(0);
        LambdaDispatcher2 factoryProducer = LambdaDispatcher2.bind(this, 43);
        LambdaDispatcher2 ownerProducer = LambdaDispatcher2.bind(this, 41);
        LazyValue4 owner = LambdaDispatcher2.lazyOf(LazyMode.DEFAULT, ownerProducer, 42);
        KClassRef viewModelClass = MessagingHelpers2.kClassOf(BannerViewModel.class);
        LazyActionInvoker lazyActionInvoker = new LazyActionInvoker(owner, 148);
        BoundLambda boundLambda = new BoundLambda(owner, 54);
        // androidx ViewModelLazy takes the class and then the store, factory and creation-extras
        // producers, in that order. Here the store and extras producers both come from the same
        // lazily resolved owner.
        this.viewModel = new ViewModelLazy(viewModelClass, lazyActionInvoker, factoryProducer, boundLambda);
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        int[] flags = BannerContent.FLAGS;
        FbUserSession fbUserSession = this.fbUserSession;
        MigColorScheme colorScheme = getMigColorScheme();
        // The text is read once for each createComponent call, so the component shows the value
        // current when it is built.
        String str = (String) ((BannerViewModel) this.viewModel.getValue()).bannerText.getValue();
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullValue(colorScheme);
        BannerContent bannerContent = new BannerContent();
        bannerContent.fbUserSession = fbUserSession;
        bannerContent.colorScheme = colorScheme;
        bannerContent.text = str;
        bannerContent.fragment = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bannerContent;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        FlowLauncher.launch(this, LifecycleOwnerKt.getLifecycleScope(this), 46);
    }
}
