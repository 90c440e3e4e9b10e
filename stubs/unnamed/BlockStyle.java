// Stand-in: Compose UI text ParagraphStyle (a paragraph style; carries nothing here).
package unnamed;

public class BlockStyle {
}
