// Stand-in: Compose UI's ResourceIdCache (TypedValue per resource id, shared by painterResource).
package unnamed;

public final class TypedValueCache {
    public final IntObjectMap values = new IntObjectMap();
}
