// Stand-in: Compose's VisualTransformation (how a field's text is shown).
package unnamed;

public interface VisualTransform {
    TransformedValue filter(AnnotatedText text);
}
