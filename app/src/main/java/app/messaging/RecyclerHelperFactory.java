/*
 * Function reference to the RecyclerHelper constructor. invoke requires a non-null RecyclerView,
 * stores it in a new RecyclerHelper's recyclerView field and returns the helper.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecyclerHelperFactory extends FunctionReferenceImpl implements Function1 {
    public static final RecyclerHelperFactory INSTANCE = new RecyclerHelperFactory();

    public RecyclerHelperFactory() {
        super(1, RecyclerHelper.class, "<init>", "<init>(Landroidx/recyclerview/widget/RecyclerView;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        RecyclerView p0 = (RecyclerView) obj;
        Preconditions2.checkFirstParameterNotNull(p0);
        RecyclerHelper recyclerHelper = new RecyclerHelper();
        recyclerHelper.recyclerView = p0;
        // Volatile write after the field store, keeping that store ahead of it before the helper
        // is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recyclerHelper;
    }
}
