package unnamed;

import kotlin.Unit;

/** SettingsTopBar's effect: when the value changes, the shown text becomes valueMapper(value). */
public final class TopBarEffectLambda implements BiBlock {
    public final Block valueMapper;
    public final float value;
    public final MutableState state;

    public TopBarEffectLambda(Block valueMapper, float value, MutableState state, Object continuation) {
        this.valueMapper = valueMapper;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.setValue(valueMapper.invoke(value));
        return Unit.INSTANCE;
    }
}
