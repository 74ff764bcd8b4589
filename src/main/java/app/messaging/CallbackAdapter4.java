/*
 * Four-argument callback with one captured object, whose behaviour is chosen by an id fixed at
 * construction. Id 0 toggles a scroll owner's flag holder based on two integer arguments. Id 1
 * renders benefit text from a data provider into a new result. Any other id passes a completed
 * sync's list, strings and number to the data provider.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter4 extends LambdaBase implements Function4 {
    public final int $r8$classId;
    public final Object f$0;

    @NeverInline
    public CallbackAdapter4(Object obj, int i) {
        super(4);
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.$r8$classId) {
            case 0:
                // Only the second and fourth arguments are read; the first and third are ignored.
                int iAsInt = CollectionFactory.asInt(obj2);
                int iAsInt2 = CollectionFactory.asInt(obj4);
                // Set only when the first value is positive and larger than the second
                boolean z = iAsInt > 0 && iAsInt > iAsInt2;
                ScrollOwner scrollOwner = (ScrollOwner) this.f$0;
                FlagHolder31 flagHolder31 = scrollOwner.flagHolder;
                if (flagHolder31 != null) {
                    // The holder becomes inactive unless the condition holds, and its update gets
                    // true only when it is active and enabled. Example: 5 and 3 make it active; 0
                    // and -1 make it inactive because the first value is not positive.
                    flagHolder31.inactive = !z;
                    FlagHolder31.update(flagHolder31, z && flagHolder31.enabled);
                }
                break;
            case 1:
                TransitionContext transitionContext = (TransitionContext) obj;
                Function4 quadFunction = (Function4) obj2;
                Function0 function0 = (Function0) obj3;
                Function1 function1 = (Function1) obj4;
                MessagingUtils2.checkNotNullAll(transitionContext, quadFunction, function0, function1);
                SubsBenefitDataProvider subsBenefitDataProvider = (SubsBenefitDataProvider) this.f$0;
                RendererConfig rendererConfig = subsBenefitDataProvider.rendererConfig;
                // The text is fetched on each call, so every render uses the provider's current
                // value.
                String text = (String) subsBenefitDataProvider.textProvider.get();
                ContentRenderer contentRenderer = new ContentRenderer(text, rendererConfig);
                RenderResult renderResult = new RenderResult();
                // The renderer fills the new result object, and this case returns that result
                // instead of Unit.
                ContentRenderer.render(transitionContext, renderResult, contentRenderer, function0, function1, quadFunction, 0);
                return renderResult;
            default:
                List list = (List) obj;
                String str = (String) obj2;
                Long l = (Long) obj3;
                String str2 = (String) obj4;
                // Only the list is null-checked here; the strings and the number are passed on
                // unchecked.
                Preconditions2.checkNotNull(list);
                // The order changes: the provider receives the number, the first string, the
                // second string, and then the list.
                SubsBenefitDataProvider.onSyncComplete((SubsBenefitDataProvider) this.f$0, l, str, str2, list);
                break;
        }
        return Unit.INSTANCE;
    }
}
