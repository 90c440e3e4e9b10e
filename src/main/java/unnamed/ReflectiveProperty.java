/*
 * Property reference that compares by owner, name, signature and receiver, and resolves its
 * reflected form lazily through computeReflected, caching it in reflected. When no reflected form
 * other than itself exists, toString falls back to a fixed message.
 */
package unnamed;

public abstract class ReflectiveProperty extends CallableRef implements PropertyType {

    public final boolean isSelfReflective;

    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        // Bit 1 of the flags is passed on to the superclass as a boolean.
        super(obj, cls, str, str2, (i & 1) == 1);
        // The only constructor sets this false, so getReflected goes through the cache.
        this.isSelfReflective = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReflectiveProperty)) {
            if (obj instanceof PropertyType) {
                // Other property types are compared against this reference's reflected form.
                return obj.equals(getReflected());
            }
            return false;
        }
        ReflectiveProperty reflectiveProperty = (ReflectiveProperty) obj;
        return getOwner().equals(reflectiveProperty.getOwner()) && name.equals(reflectiveProperty.name) && signature.equals(reflectiveProperty.signature) && LaunchUtils.areEqual(receiver, reflectiveProperty.receiver);
    }

    public final CallableType getReflected() {
        if (this.isSelfReflective) {
            return this;
        }
        CallableType reflected = this.reflected;
        // A null result is not remembered, so computeReflected runs again on the next call.
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        // Uses owner, name and signature, all of which equals also compares, so equal references
        // hash alike.
        return signature.hashCode() + HashUtils.mix(name, getOwner().hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        CallableType reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + name + " (Kotlin reflection is not available)";
    }
}
