/*
 * Wraps one of two composable render calls as a two-argument function, so the call can be made
 * later with a composer. The constructor used picks the kind: the DataSource overload sets 0, and
 * the String/Bitmap overload sets 1. Both overloads store their arguments in the same shared
 * untyped fields. invoke switches on kind, casts those fields back to that overload's types,
 * passes p1 as the composer, and returns Unit; p2 is not read.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Bitmap;

public final class DeferredAction implements Function2 {
    public final int kind;

    /**
     * Kind 0 stores the modifier in bitmap, the formatter in payload and the extras in handler,
     * which is the layout the kind 0 branch of invoke casts back out.
     */
    public DeferredAction(DataSource source, Modifier modifier, Block label, Formatter ripple, Extras content, int step, int duration) {
        this.kind = 0;
        this.text = source;
        this.bitmap = modifier;
        this.callback = label;
        this.payload = ripple;
        this.handler = content;
        this.flags = duration;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 comes only from the first constructor; any other value, which the second
        // constructor sets as 1, takes the default branch.
        switch (this.kind) {
            case 0: {
                DataSource source = (DataSource) this.text;
                Modifier modifier = (Modifier) this.bitmap;
                Block label = this.callback;
                Formatter ripple = (Formatter) this.payload;
                Extras content = (Extras) this.handler;
                int duration = this.flags;
                FlowHelper.renderItem(
                        source,
                        modifier,
                        label,
                        ripple,
                        content,
                        (Composer) p1,
                        RecomposeUtils.updateChangedFlags(1572913),
                        RecomposeUtils.updateChangedFlags(duration));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.text;
                Bitmap bitmap = (Bitmap) this.bitmap;
                ActionCallback enabled = (ActionCallback) this.payload;
                Block callback = (Block) this.handler;
                int duration = this.flags;
                // Both branches fold the stored flags into their last argument; this one ORs in 1
                // first, so stored flags of 4 are passed as 5.
                Collect.renderEntry(
                        text,
                        bitmap,
                        this.callback,
                        enabled,
                        callback,
                        (Composer) p1,
                        RecomposeUtils.updateChangedFlags(duration | 1));
                return Unit.INSTANCE;
            }
        }
    }


    /**
     * These fields are typed Object so both constructor shapes can share them; reading them under
     * the wrong kind would fail with a ClassCastException in invoke.
     */
    public final int flags;
    public final Object text;
    public final Object bitmap;
    public final Block callback;
    public final Object payload;
    public final Object handler;

    public DeferredAction(String text, Bitmap bitmap, Block callback, ActionCallback enabled, Block content, int duration) {
        this.kind = 1;
        this.text = text;
        this.bitmap = bitmap;
        this.callback = callback;
        this.payload = enabled;
        this.handler = content;
        this.flags = duration;
    }
}
