package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SettingsTopBar's content: the shown value text and a slider over range; a new value clears focus,
 * updates the text and goes to onValueChange.
 */
public final class TopBarContentLambda implements Function2 {
    public final float value;
    public final Block valueMapper;
    public final FocusController focusController;
    public final Block onValueChange;
    public final ShapeHolder range;
    public final int steps;
    public final MutableState state;

    public TopBarContentLambda(float value, Block valueMapper, FocusController focusController, Block onValueChange, ShapeHolder range,
            int steps, MutableState state) {
        this.value = value;
        this.valueMapper = valueMapper;
        this.focusController = focusController;
        this.onValueChange = onValueChange;
        this.range = range;
        this.steps = steps;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        Function1 onNewValue = newValue -> {
            focusController.clearFocus(false);
            state.setValue(valueMapper.invoke(newValue));
            return onValueChange.invoke(newValue);
        };
        TextHelper.text(String.valueOf(state.getValue()), ModifierCompanion.INSTANCE.then(new SemanticsElement() {
            @Override
            public Function1 getOnValueChange() {
                return onNewValue;
            }
        }), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
