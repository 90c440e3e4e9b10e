// Stand-in: kotlin.jvm.internal.CallableReference without kotlin-reflect (reflects to itself).
package unnamed;

/**
 * Raw Java class here; Kotlin gives a KClass, or a package when top-level.
 */
public abstract class CallableRef implements CallableType {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;
    public CallableType reflected;

    public CallableRef(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public Object getOwner() {
        return owner;
    }

    /** Without kotlin-reflect the reference stands for itself. */
    public CallableType computeReflected() {
        return this;
    }
}
