// Stand-in: Compose UI's LayoutDirection.
package unnamed;

public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
