/*
 * One bound function reference class whose invoke does different work depending on the kind stored
 * at construction. The kinds register a callback, move focus within a Compose host view, move
 * focus into or out of an embedded Android view, forward an error, or turn a hardware key event
 * into a text edit. Each branch casts the held receiver to the type it needs, so a kind must be
 * paired with a receiver of that type. The focus branches return a Boolean or a FocusOutcome, the
 * key branch returns a Boolean, and the others return Unit.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusKeyEventHandler extends BoundFunctionReference implements Block {

    /**
     * Selects the branch in invoke: 0 to 4 pick the numbered cases, and any other value picks the
     * key-event path.
     */
    public final int kind;

    public FocusKeyEventHandler(int arity, Object receiver, Class owner, String name, String signature, int kind, int receiverKind, int _kind) {
        super(arity, receiver, owner, name, signature, kind, receiverKind);
        this.kind = _kind;
    }

    @Override
    public Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean bool = false;
        Rect rect = null;
        Object T = null;
        final Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                ActionCallback callback = (ActionCallback) arg;
                final CallbackSet tracker = ((ComposeHostView) receiver).tracker;
                // Adding only when absent keeps the tracker free of duplicates if the same
                // callback is registered twice.
                if (!tracker.contains(callback)) {
                    tracker.add(callback);
                }
                return unit;
            }
            case 1: {
                int direction = ((FocusDirectionValue) arg).value;
                ComposeHostView owner = (ComposeHostView) receiver;
                owner.getClass();
                // Directions 7 and 8 are answered false at once, without consulting FocusFinder.
                if ((direction == 7) || (direction == 8)) {
                    bool = false;
                } else {
                    Integer focusDirection = LaunchUtils.toAndroidFocusDirection(direction);
                    // A direction with no Android equivalent is reported through ErrorUtil.fail,
                    // and null is returned if that call comes back.
                    if (focusDirection == null) {
                        ErrorUtil.fail("Invalid focus direction");
                        return null;
                    } else {
                        int focusDirection2 = focusDirection;
                        // When the focused bounds are known, the search starts from that
                        // rectangle, otherwise from the view holding focus in the owner; the
                        // result stays false when FocusFinder finds no next view.
                        RectBounds rootRect = owner.getFocusedBounds();
                        if (rootRect != null) {
                            T = RectConversions.toAndroidRect(rootRect);
                            rect = (Rect) T;
                        }
                        FocusFinder finder = FocusFinder.getInstance();
                        View next = rect == null ?
                                finder.findNextFocus(owner, owner.findFocus(), focusDirection2)
                                : finder.findNextFocusFromRect(owner, rect, focusDirection2);
                        if (next != null) {
                            bool = LaunchUtils.requestFocus(next, focusDirection2, rect);
                        }
                    }
                }
                return bool;
            }
            case 2: {
                int direction = ((FocusDirectionValue) arg).value;
                ViewFocusNode pinnableContainer = (ViewFocusNode) receiver;
                pinnableContainer.getClass();
                View focusedView = FocusViews.getEmbeddedView(pinnableContainer);
                // If the embedded view already has focus there is nothing to move, so the default
                // outcome is returned.
                if (focusedView.isFocused() || focusedView.hasFocus()) {
                    return FocusOutcome.DEFAULT;
                }
                FocusOwnerHandle focusOwner = ((ComposeHostView) NodeUtils.requireOwner(pinnableContainer)).getFocusOwner();
                View hostView = (View) NodeUtils.requireOwner(pinnableContainer);
                Rect focusRect = FocusViews.getFocusRect(focusOwner, hostView, focusedView);
                // Focus is requested on the embedded view with the focus owner's rectangle;
                // success gives DEFAULT and refusal gives CANCEL.
                return LaunchUtils.requestFocus(focusedView, LaunchUtils.toAndroidFocusDirection(direction), focusRect) ? FocusOutcome.DEFAULT : FocusOutcome.CANCEL;
            }
            case 3: {
                int direction = ((FocusDirectionValue) arg).value;
                ViewFocusNode pinnableContainer = (ViewFocusNode) receiver;
                pinnableContainer.getClass();
                View focusedView = FocusViews.getEmbeddedView(pinnableContainer);
                // Leaving only matters when the embedded view holds focus; otherwise the default
                // outcome is returned.
                if (!focusedView.hasFocus()) {
                    return FocusOutcome.DEFAULT;
                }

                FocusOwnerHandle focusOwner = ((ComposeHostView) NodeUtils.requireOwner(pinnableContainer)).getFocusOwner();
                View hostView = (View) NodeUtils.requireOwner(pinnableContainer);
                // A view that is not a ViewGroup has no children to move between, so focus goes
                // straight back to the host view.
                if (!(focusedView instanceof ViewGroup)) {
                    if (hostView.requestFocus()) {
                        return FocusOutcome.DEFAULT;
                    }
                    ErrorUtil.fail("host view did not take focus");
                    return null;
                }

                Rect focusRect = FocusViews.getFocusRect(focusOwner, hostView, focusedView);
                Integer focusDirection = LaunchUtils.toAndroidFocusDirection(direction);
                // 130 is used when the direction has no Android equivalent.
                int focusDirection2 = focusDirection != null ? focusDirection : 130;

                FocusFinder finder = FocusFinder.getInstance();
                View focusedChild = pinnableContainer.focusedChild;
                // The search continues from the child that last had focus if one is recorded, else
                // from the focus rectangle.
                View next = focusedChild != null ?
                        finder.findNextFocus((ViewGroup) hostView, focusedChild, focusDirection2) :
                        finder.findNextFocusFromRect((ViewGroup) hostView, focusRect, focusDirection2);

                // If the next candidate is still inside the embedded view, focus moves to it and
                // CANCEL is returned; otherwise the host view is asked to take focus.
                if (next != null && FocusViews.containsDescendant(focusedView, next)) {
                    next.requestFocus(focusDirection2, focusRect);
                    return FocusOutcome.CANCEL;
                }

                if (hostView.requestFocus()) {
                    return FocusOutcome.DEFAULT;
                }
                ErrorUtil.fail("host view did not take focus");
                return null;
            }
            case 4: {
                Throwable throwable = (Throwable) arg;
                ((FailureHandler) receiver).onError(throwable);
                return unit;
            }
            default: {
                KeyEvent event = ((KeyEventWrapper) arg).nativeEvent;

                final TextKeyInput input = ((TextKeyInput) receiver);
                CommitTextCommand sendable = null;

                final SelectionState clipMetaManager = input.selectionState;
                final boolean editable = input.editable;

                // Only key-down events (action 0) that give a printable character go through text
                // entry; getUnicodeChar returns 0 for keys without a character, and 0 counts as an
                // ISO control, so those keys skip this step.
                boolean isTranslatingSoftwareKeys = (event.getAction() == 0) && !Character.isISOControl(event.getUnicodeChar());
                if (isTranslatingSoftwareKeys) {
                    DeadKeyCombiner deadKeyCombiner = input.keyCombiner;
                    deadKeyCombiner.getClass();

                    int unicodeChar = event.getUnicodeChar();

                    // The sign bit set by KeyCharacterMap marks a combining accent; masking with
                    // 2147483647 clears it to leave the accent code point.
                    if ((-2147483648 & unicodeChar) != 0) {
                        // a dead key: remember its accent and emit nothing yet
                        int codePoint = unicodeChar & 2147483647;
                        deadKeyCombiner.pendingAccent = codePoint;
                        T = null;
                    } else {
                        Integer accent = deadKeyCombiner.pendingAccent;
                        // A stored accent is used up by the next character whatever happens:
                        // getDeadChar returns 0 when the pair does not combine, and then the plain
                        // character is sent and the accent is dropped.
                        if (accent != null) {
                            deadKeyCombiner.pendingAccent = null;
                            int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                            T = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            T = unicodeChar;
                        }
                    }

                    if (T != null) {
                        int spellBreakCodePoint = (int) T;
                        // The chosen code point becomes a one-character string, committed as a
                        // single command.
                        String text = new StringBuilder().appendCodePoint(spellBreakCodePoint).toString();

                        sendable = new CommitTextCommand(text, 1);
                    }
                }

                // A printable key on a read-only field returns false and does not fall through to
                // the command lookup below.
                if (sendable != null) {
                    if (editable) {
                        input.apply(ListUtils.listOf(sendable));
                        clipMetaManager.cachedX = null;
                        bool = true;
                    }
                } else if (KeyEvents.getType(event) == 2) {
                    int typeIndex = input.keyMapping.map(event);
                    if (typeIndex != 0) {
                        int index;
                        // Command numbers fall into two groups: index 1 marks commands that need
                        // an editable field and index 0 the rest; a number in neither list throws.
                        switch (typeIndex) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                index = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                index = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Commands in the index 1 group are refused on a read-only field,
                        // returning false before any selection state is built.
                        if ((index != 0) && !editable) {
                            return false;
                        }

                        // consumed starts true and the command may clear it; its final value is
                        // the result.
                        BooleanBox consumed = new BooleanBox();
                        consumed.value = true;
                        KeyCommandAction command = new KeyCommandAction(typeIndex, input, consumed);
                        TextValue previousState = input.value;
                        PreparedSelection newState = new PreparedSelection(previousState, input.offsetMapping, input.fieldState.getLayoutResult(), clipMetaManager);
                        command.invoke(newState);

                        // onValueChange fires only when the selection or the text differs from the
                        // previous value, so a command that changes nothing reports nothing.
                        if ((!TextRanges.areEqual(newState.selection, previousState.selection)) || (!LaunchUtils.areEqual(newState.annotatedText, previousState.text))) {
                            input.onValueChange.invoke(TextValue.copyDefault(previousState, newState.annotatedText, newState.selection, 4));
                        }

                        UndoTracker cursorAnimator = input.undoTracker;
                        // After any command has run, the undo tracker, if present, is told to
                        // force its next snapshot.
                        if (cursorAnimator != null) {
                            cursorAnimator.forceNextSnapshot = true;
                        }

                        bool = consumed.value;
                    }
                }
                return bool;
            }
        }
    }
}
