/*
 * Holds one shared SpecHolder, built once at class load from the default spring style.
 */
package unnamed;

public abstract class AnimationDefaults {
    public static final SpecHolder defaultSpec;
    static {
        SpringStyle defaultStyle = SpringStyle.DEFAULT;
        defaultSpec = new SpecHolder(defaultStyle);
    }
}
