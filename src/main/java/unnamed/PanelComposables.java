/*
 * Composable wrapper around CoroutineUtils.basicTextField that takes plain string text. It keeps a
 * remembered TextValue so the stored selection and composition survive changes to the string. It
 * also turns the keyboard options and the single-line flag into the field's settings. Change bits
 * gathered from the composer decide whether the whole body can be skipped. The restart scope
 * reruns the function with the same arguments.
 */
package unnamed;

public abstract class PanelComposables {

    /**
     * flag2 is the single-line switch. block3 is honoured only when defaults are skipped;
     * otherwise the no-op default block is used.
     */
    public static final void renderPanel(String str1, Block block1, Modifier mod1, boolean flag1, TextStyle alignment1,
            KeyboardOptions keyboardOptions1, KeyboardActionSet block2, boolean flag2, int lines1, int max1,
            VisualTransform qOptions1, Block block3, SessionConfig sessionConfig1, SolidFill linkInteractionListener1,
            DecorationBox qColors1, Composer composer, int changed) {
        SnapshotPolicy policy = SnapshotPolicy.DEFAULT;
        composer.startRestartGroup(945255183);
        // Each argument owns a 3-bit slot of the mask, starting at bit 1: 4 in the slot means the
        // composer saw a new value and 2 means unchanged. Bit 0 is kept from the caller.
        int changed3 = changed | (composer.changed(str1) ? 4 : 2);
        int changed4 = changed3 | (composer.changedInstance(block1) ? 32 : 16) | (composer.changed(mod1) ? 256 : 128)
                | (composer.changed(flag1) ? 2048 : 1024);
        int dirty = changed4 | (composer.changed(false) ? 16384 : 8192) | (composer.changed(alignment1) ? 131072 : 65536)
                | (composer.changed(keyboardOptions1) ? 1048576 : 524288) | (composer.changed(block2) ? 8388608 : 4194304)
                | (composer.changed(flag2) ? 67108864 : 33554432)
                | (composer.changed(lines1) ? 536870912 : 268435456);
        // Second mask for the later arguments; the constant 0x180 and 0x30000 parts fill slots
        // that get no composer check.
        int dirty1 = 0x30000 | (composer.changed(max1) ? 4 : 2) | (composer.changed(qOptions1) ? 32 : 16) | 0x180
                | (composer.changed(sessionConfig1) ? 2048 : 1024)
                | (composer.changed(linkInteractionListener1) ? 16384 : 8192);
        Block layoutCallback;
        // Skips only when caller bit 0 is clear, every checked slot in both masks reads unchanged,
        // and the composer permits skipping.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            layoutCallback = block3;
        } else {
            composer.startDefaults();
            // When bit 0 is set and defaults are valid, the caller's block3 is kept; otherwise the
            // default no-op block replaces it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                layoutCallback = block3;
            } else {
                layoutCallback = DefaultBlocks.NO_OP;
            }
            composer.endDefaults();
            // First remembered slot: created once from str1, it carries the selection and
            // composition from one recomposition to the next.
            Object objH = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (objH == empty) {
                objH = ScrollUtil.mutableStateOf(new TextValue(6, 0L, str1), policy);
                composer.updateRememberedValue(objH);
            }
            MutableState state = (MutableState) objH;
            TextValue currentValue = (TextValue) state.getValue();
            long selection = currentValue.selection;
            CompositionSpan composition = currentValue.composition;
            StyledText annotatedString1 = new StyledText(str1, null, 6);
            // Fresh text from str1 is paired with the stored selection and composition, so
            // updating the string does not discard the stored selection.
            TextValue textFieldValue = new TextValue(annotatedString1, selection, composition);
            boolean valueChanged = composer.changed(textFieldValue);
            Object objH2 = composer.rememberedValue();
            // The action is rebuilt whenever that combined value differs, and is then registered
            // through StreamUtils.sideEffect.
            if (valueChanged || objH2 == empty) {
                objH2 = new ActionLambda(textFieldValue, 4, state);
                composer.updateRememberedValue(objH2);
            }
            StreamUtils.sideEffect((ActionCallback) objH2, composer);
            // (dirty & 0xe) == 4 means str1's slot is marked changed, which recreates the text
            // state below.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object objH3 = composer.rememberedValue();
            if (textChanged != 0 || objH3 == empty) {
                objH3 = ScrollUtil.mutableStateOf(str1, policy);
                composer.updateRememberedValue(objH3);
            }
            MutableState state3 = (MutableState) objH3;
            keyboardOptions1.getClass();
            Object defaultOptions = Options.DEFAULT;
            int imeAction = keyboardOptions1.imeAction;
            Constraint constraint = new Constraint(imeAction);
            // An imeAction of -1 means none was set; imeValue then falls back to 1.
            if (imeAction == -1) {
                constraint = null;
            }
            int imeValue = constraint != null ? constraint.value : 1;
            Placeholder placeholder = Placeholder.DEFAULT;
            Options keyboardCallbacks1 = new Options(flag2, 0, true, 1, imeValue, placeholder);
            // Single-line mode forces both line counts to 1 and turns multi-line off. For example,
            // flag2 true with lines1 3 and max1 5 gives 1 and 1.
            boolean multiLine = !flag2;
            int effectiveMax1 = flag2 ? 1 : max1;
            int effectiveLines1 = flag2 ? 1 : lines1;
            // (dirty & 0x70) == 32 means block1's slot is marked changed; the change handler is
            // rebuilt then, or when state3 differs.
            boolean changeHandlerChanged = composer.changed(state3) | (dirty & 0x70) == 32;
            Object objH4 = composer.rememberedValue();
            if (changeHandlerChanged || objH4 == empty) {
                objH4 = new PanelLambda(block1, state, state3, 3);
                composer.updateRememberedValue(objH4);
            }
            Block onChange = (Block) objH4;
            // Shifting dirty1 left by 9 moves the later slots into the positions the text field's
            // first mask uses; the two masks below re-pack both inputs for that call.
            int shifted = dirty1 << 9;
            CoroutineUtils.basicTextField(textFieldValue, onChange, mod1, alignment1, qOptions1, layoutCallback, sessionConfig1,
                    linkInteractionListener1, multiLine, effectiveLines1, effectiveMax1, keyboardCallbacks1, block2, flag1, qColors1,
                    composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns this function with the same arguments, passing the resolved layoutCallback
            // and the original changed bits.
            endRestartGroup.block = new PanelRestart(str1, block1, mod1, flag1, alignment1, keyboardOptions1, block2, flag2,
                    lines1, max1, qOptions1, layoutCallback, sessionConfig1, linkInteractionListener1, qColors1, changed);
        }
    }

    static {
        Offset.create(40.0F, 40.0F);
    }
}
