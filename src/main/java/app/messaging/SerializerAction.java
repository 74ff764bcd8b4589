package app.messaging;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerAction implements Function, Function1 {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is crossed: obj becomes payload and obj2 becomes target.
     */
    public SerializerAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj2;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 insert payload on the given connection through the target DAO's
                // insert adapter.
                Preconditions2.checkArgumentNotNull((DatabaseConnection) obj);
                InsertAdapter insertAdapter = ((WorkNameDao) this.target).insertAdapter;
                insertAdapter.insert((DatabaseConnection) obj, this.payload);
                break;
            case 1:
                Preconditions2.checkArgumentNotNull((DatabaseConnection) obj);
                InsertAdapter insertAdapter2 = ((SecondaryDao) this.target).insertAdapter;
                insertAdapter2.insert((DatabaseConnection) obj, this.payload);
                break;
            case 2:
                ((ControllerHelper) this.target).setState(null);
                break;
            default:
                // Describes a two-element structure: "first" uses target's descriptor and "second"
                // uses payload's, both without annotations. Element order fixes their indices.
                KSerializer specValue = (KSerializer) this.target;
                KSerializer specValue2 = (KSerializer) this.payload;
                CalleeServerDtmfCallback calleeServerDtmfCallback = (CalleeServerDtmfCallback) obj;
                Preconditions2.checkArgumentNotNull(calleeServerDtmfCallback);
                SerialDescriptor descriptor = specValue.getDescriptor();
                NoAnnotations annotations = NoAnnotations.INSTANCE;
                calleeServerDtmfCallback.element("first", annotations, descriptor);
                calleeServerDtmfCallback.element("second", annotations, specValue2.getDescriptor());
                break;
        }
        return Unit.INSTANCE;
    }
}
