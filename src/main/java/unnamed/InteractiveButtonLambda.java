package unnamed;

import kotlin.Unit;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.foundation.FoundationModifiers;

public final class InteractiveButtonLambda extends Lambda implements Function2 {

    public final Modifier modifier;
    public final Arrangement interactionSource;
    public final long colorValue;
    public final float elevation;
    public final SessionConfig buttonShape;
    public final boolean enabled;
    public final ActionCallback onClick;
    public final float padding;
    public final ComposeBlock content;

    public InteractiveButtonLambda(Modifier modifier, Arrangement interactionSource, long colorValue, float elevation,
            SessionConfig buttonShape, boolean enabled, ActionCallback onClick, float padding, ComposeBlock content) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.colorValue = colorValue;
        this.elevation = elevation;
        this.buttonShape = buttonShape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags are 2 and the composer is skipping, nothing
        // changed, so the group is skipped without re-emitting the node.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StaticLocal enforcement = InteractiveSizeLocals.ENFORCEMENT;
            MinimumInteractiveModifier minimumSize = MinimumInteractiveModifier.a;
            Modifier sized = this.modifier.then(minimumSize);
            // The tonal color depends on both colorValue and elevation, so changing either one
            // recolors the surface.
            long color = SurfaceHelpers.tonalColor(this.colorValue, this.elevation, composer);
            Object density = composer.consume(Locals.density);
            float padding = this.padding;
            // The padding is in density-independent units; the current Density from the
            // composition locals turns it into pixels before it is passed as the surface's shadow
            // value.
            float shadow = ((Density) density).toPx(padding);
            Modifier surface = SurfaceHelpers.surface(sized, this.interactionSource, color, null, shadow);
            IndicationNode ripple = RippleFactory.rememberRipple(false, 0.0F, composer, 0, 7);
            ActionCallback onClick = this.onClick;
            // The enabled flag is passed to the clickable modifier together with buttonShape, the
            // ripple and onClick.
            Modifier clickable = FoundationModifiers.clickableWithDefaults(surface, this.buttonShape, ripple, this.enabled, null, onClick, 24);
            BoxMeasurePolicy policy = BoxLayouts.measurePolicy(Alignments.ITEM_ALIGNMENT, true);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = StreamUtils.materialize(composer, clickable);
            UiNodeHolder.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            // A node is created only while the composer is inserting; on later passes the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Updater.set(composer, ComposeUiNodeCompanion.SetMeasurePolicy, policy);
            Updater.set(composer, ComposeUiNodeCompanion.SetLocalMap, locals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written when a node is first inserted or when the
            // remembered value differs from the current key hash; otherwise the write is skipped.
            if (composer.inserting || !LaunchUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Restorer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            Updater.set(composer, ComposeUiNodeCompanion.SetModifier, materialized);
            Integer changed = 0;
            // The content is invoked with changed flags of 0, so it is composed with no flags
            // marking its inputs as unchanged.
            this.content.invoke(composer, changed);
            // Closes the node opened by startReusableNode; without it the content's children would
            // be attached to the wrong parent.
            composer.end(true);
        }

        return Unit.INSTANCE;
    }
}
