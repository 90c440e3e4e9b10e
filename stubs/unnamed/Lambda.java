// Stand-in: Kotlin's lambda base class (kotlin.jvm.internal.Lambda) for the merged code.
package unnamed;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
