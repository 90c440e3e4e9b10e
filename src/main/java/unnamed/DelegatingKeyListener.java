/*
 * Wraps another KeyListener and handles the two delete keys itself: onKeyDown sends them to
 * Keys.handleKey, with the last argument true only for key code 112. When that call reports the
 * press handled, the meta state is reset and the delegate is skipped. Every other key and callback
 * goes straight to the delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        boolean handled;
        // 67 is DEL, 112 is FORWARD_DEL.
        if (keyCode != 67) {
            if (keyCode != 112) {
                handled = false;
            } else {
                handled = Keys.handleKey(content, event, true);
            }
        } else {
            handled = Keys.handleKey(content, event, false);
        }

        // After a handled press, adjustMetaAfterKeypress releases one-shot meta states such as a
        // single shift tap, as the platform's own listeners do.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(content);
        }

        // The || short-circuits, so the delegate never sees a delete press that Keys already
        // handled.
        return handled || this.delegate.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return this.delegate.onKeyOther(view, content, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, content, keyCode, event);
    }
}
