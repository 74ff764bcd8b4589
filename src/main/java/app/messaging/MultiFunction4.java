/*
 * A Function whose mapping is chosen by kind: a map entry gives its key, the input comes back
 * unchanged, a new DefaultHolder is created, or an McfTypeHolder is wrapped in one of four tagged
 * holders, each with its own fixed integer tag; any kind above 6 maps every input to null.
 */
package app.messaging;

import com.mcftypeholder.McfTypeHolder;

import java.util.Map;
import java.util.function.Function;

public final class MultiFunction4 implements Function {
    public final int kind;

    public MultiFunction4(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((Map.Entry) obj).getKey();
            case 1:
                return obj;
            case 2:
                return new DefaultHolder();
            case 3:
                McfTypeHolder addMetadata = (McfTypeHolder) obj;
                return new TaggedHolderA(2054085141, addMetadata);
            case 4:
                Map.Entry entry = (Map.Entry) obj;
                // touches the holder class so that it is initialised
                McfTypeHolder parseAddressField = McfTypeHolder.$redex_init_class;
                // Here the wrapped holder is the entry's value rather than the input itself, and a
                // value of any other type throws ClassCastException.
                McfTypeHolder parseAddressField2 = (McfTypeHolder) entry.getValue();
                return new TaggedHolderB(580748385, parseAddressField2);
            case 5:
                McfTypeHolder fallbackDecode = (McfTypeHolder) obj;
                return new TaggedHolderC(1858104731, fallbackDecode);
            case 6:
                McfTypeHolder serialize = (McfTypeHolder) obj;
                return new TaggedHolderD(-1688752114, serialize);
            default:
                return null;
        }
    }

}
