// Stand-in: AppCompat TintInfo (a tint list and mode, each with a flag saying it is set).
package unnamed;

public final class TintInfo {
    public Object tintList;
    public Object tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
