/*
 * Wraps one of two three-argument composable bodies in a single lambda class. Which body runs is
 * fixed by the constructor used: the two constructors differ only in the order of the options and
 * arrangement parameters and store 0 or 1 in id$THIS. invoke receives the content lambda, the
 * Composer and a change bitmask, and decides whether the group can be skipped. Otherwise it draws
 * a field surface with the captured label, flags, state and config.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWrapper extends Lambda implements ComposableFunction3 {

    /**
     * 0 selects the PolicyHolder.End7 path in invoke, any other value the
     * SharedConstants.fieldSurface path; only the constructors set it.
     */
    public final int id$THIS;

    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final FieldState state;
    public final SessionConfig config;
    public final ContentLambda contentFunction;

    public final OptionList options;
    public final ArrangementSpec arrangement;

    public ComposeLambdaWrapper(
            String label,
            boolean enabled,
            boolean selected,
            FieldState state,
            SessionConfig config,
            ContentLambda contentFunction,
            OptionList options,
            ArrangementSpec arrangement
    ) {
        // Arity 3 matches the content lambda, Composer and change flags passed to invoke.
        super(3);
        this.id$THIS = 0;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.config = config;
        this.contentFunction = contentFunction;
        this.options = options;
        this.arrangement = arrangement;
    }

    public ComposeLambdaWrapper(
            String label,
            boolean enabled,
            boolean selected,
            FieldState state,
            SessionConfig config,
            ContentLambda contentFunction,
            ArrangementSpec arrangement,
            OptionList options
    ) {
        super(3);
        this.id$THIS = 1;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.state = state;
        this.config = config;
        this.contentFunction = contentFunction;
        this.arrangement = arrangement;
        this.options = options;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        int id = this.id$THIS;
        Unit unit = Unit.INSTANCE;
        int zero = 2;
        switch (id) {
            case 0: {
                ContentLambda contentFunction = (ContentLambda) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // When the caller left the argument's change bits unset, they are filled from
                // composer.changed: 4 if the content lambda differs from last time, otherwise the
                // value held in zero, 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(contentFunction) ? 4 : zero;
                }
                // Drawing is skipped only when the flags masked with 0x13 equal 0x12 and the
                // composer allows skipping; e.g. 0x12 skips, while 0x14 (argument changed) masks
                // to 0x10 and draws.
                if ((changed & 0x13) != 0x12 || !composer.getSkipping()) {
                    PolicyHolder kind = PolicyHolder.End7;
                    ArrangementSpec arrangement2 = this.arrangement;
                    boolean enabled = this.enabled;
                    SessionConfig config = this.config;
                    OptionList menuTrigger = this.options;
                    // The nested surface content is wrapped through LaunchUtils.composableLambda
                    // under the fixed key 2108828640, capturing enabled, config, options and
                    // arrangement.
                    ComposeBlock composeLambda = LaunchUtils.composableLambda(2108828640, new SurfaceContentLambda(enabled, config, menuTrigger, arrangement2, 1), composer);
                    // The argument's flag bits are shifted left by 3 and masked with 0x70 to line
                    // up with the content lambda's place as the second parameter; e.g. 4 becomes
                    // 0x20.
                    kind.DrawSurface(label, contentFunction, enabled, selected, this.state, config, this.contentFunction, menuTrigger, null, composeLambda, composer, (changed << 3) & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentLambda contentFunction = (ContentLambda) arg1;
                Composer composer = (Composer) arg2;
                int changed2 = ((Number) arg3).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer.changed(contentFunction) ? 4 : zero;
                }
                if ((changed2 & 0x13) != 0x12 || !composer.getSkipping()) {
                    // Unlike case 0, options and arrangement are passed straight through instead
                    // of building a nested composable lambda.
                    SharedConstants.fieldSurface.Draw(label, contentFunction, enabled, selected, this.state, this.config, this.contentFunction, this.arrangement, this.options, null, null, composer, (changed2 << 3) & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
