// Stand-in: Compose UI text SpanStyle (a character style; carries nothing here).
package unnamed;

public class CharStyle {
}
