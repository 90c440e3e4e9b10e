// Stand-in: Compose UI's ResolvedTextDirection.
package unnamed;

public enum LineInfo {
    Ltr,
    Rtl
}
