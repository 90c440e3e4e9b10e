// Stand-in: Kotlin's bound function reference (kotlin.jvm.internal.FunctionReferenceImpl) as the merged code builds it, here for one-argument references.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /** Calls the referenced function on the bound receiver. */
    @Override
    public Object invoke(Object argument) {
        // Runs the receiver, not the named function.
        return ((Function1) getBoundReceiver()).invoke(argument);
    }
}
