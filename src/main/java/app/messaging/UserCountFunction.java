/*
 * Shared function that counts the participants of a list holder whose A1j flag is set, returning
 * the count boxed as an Integer.
 */
package app.messaging;

import com.facebook.user.model.User;
import com.google.common.base.Function;

import java.util.Iterator;

public final class UserCountFunction implements Function {
    public static final UserCountFunction INSTANCE = new UserCountFunction();

    @Override
    public Object apply(Object input) {
    Iterator iterator = ProviderFactory.iterator(((ListHolder2)input).participants);
    int count = 0;
    
    while (iterator.hasNext()) {      
        if (((User)iterator.next()).A1j) {
        	count++;
        }
    }
    
    return count;
    }
}
