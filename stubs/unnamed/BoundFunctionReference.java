// Stand-in: Kotlin's bound function reference base (a function bound to its receiver).
package unnamed;

public abstract class BoundFunctionReference {
    public final int arity;
    /** The object the referenced function is called on. */
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    /** receiverKind is part of the compiled call only. */
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int receiverKind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
