/*
 * Maps drawable resource IDs to the ColorStateList used to tint them, and supplies static helpers
 * for tinting and widget drawables. The no-argument constructor fills the fields with groups of
 * drawable IDs that getTintList tests for membership after checking a few single IDs. The other
 * two constructors store a Host or PoolConfig in sourceIds and put a sentinel, EmptyState or null
 * in the other fields. getTintList casts three fields to int[], so it needs an instance built by
 * the no-argument constructor. The static helpers cover text-selection menu items, button tint
 * lists, the layered star drawable for rating bars and applying a PorterDuff color filter.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;

import com.cydanor.app.R;

import java.io.Serializable;

public final class DrawableTintHelper {
    public Object backgroundIds;
    public Object checkableIds;
    public Object controlNormalIds;
    /**
     * Typed Serializable, yet the no-argument constructor stores an int[] here, which Java arrays
     * satisfy.
     */
    public Serializable activatedIds;
    public Object defaultIds;
    /**
     * Final and set by every constructor: a Host, a PoolConfig or an int[] of drawable IDs,
     * depending on which constructor ran.
     */
    public final Object sourceIds;

    /**
     * controlNormalIds starts as Sentinel.UNSET rather than null, which keeps it apart from the
     * four fields that start as null.
     */
    public DrawableTintHelper(Host host) {
        this.sourceIds = host;
        this.controlNormalIds = Sentinel.UNSET;
        this.activatedIds = null;
        this.backgroundIds = null;
        this.defaultIds = null;
        this.checkableIds = null;
    }

    /**
     * Only checkableIds is set here; the other non-final fields keep Java's default null.
     */
    public DrawableTintHelper(PoolConfig poolConfig) {
        this.sourceIds = poolConfig;
        this.checkableIds = EmptyState.INSTANCE;
    }

    /**
     * Each field gets an int[] group of drawable IDs; getTintList reads controlNormalIds,
     * defaultIds and checkableIds by membership.
     */
    public DrawableTintHelper() {
        this.sourceIds = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.controlNormalIds = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.activatedIds = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.backgroundIds = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.defaultIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.checkableIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * The single value from Restorer.ordinalOf(i) serves as item ID and order and also selects the
     * title: 0 copy, 1 paste, 2 cut, 3 selectAll. Any other value calls ErrorUtil.unreachable and
     * adds nothing. setShowAsAction(1) is MenuItem.SHOW_AS_ACTION_IF_ROOM.
     */
    public static void addMenuItem(int i, Menu menu) {
        int titleRes;
        int itemId = Restorer.ordinalOf(i);
        int order = Restorer.ordinalOf(i);
        int ordinal = Restorer.ordinalOf(i);
        if (ordinal == 0) {
            titleRes = android.R.string.copy;
        } else if (ordinal == 1) {
            titleRes = android.R.string.paste;
        } else if (ordinal == 2) {
            titleRes = android.R.string.cut;
        } else if (ordinal != 3) {
            ErrorUtil.unreachable();
            return;
        } else {
            titleRes = android.R.string.selectAll;
        }
        menu.add(0, itemId, order, titleRes).setShowAsAction(1);
    }

    /**
     * Makes the item's presence follow the callback: it is added when a callback exists and the
     * item is missing, and removed when the callback is null and the item is present. Otherwise
     * the menu is left as is, so repeated calls never add a duplicate.
     */
    public static void updateMenuItem(Menu menu, int i, ActionCallback actionCallback) {
        if (actionCallback != null && menu.findItem(Restorer.ordinalOf(i)) == null) {
            addMenuItem(i, menu);
        } else if (actionCallback == null && menu.findItem(Restorer.ordinalOf(i)) != null) {
            menu.removeItem(Restorer.ordinalOf(i));
        }
    }

    /**
     * Linear scan that returns false for an empty array; a null array throws NullPointerException
     * at the for-each.
     */
    public static boolean contains(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state spec that matches, so disabled beats pressed and
     * focused. EMPTY_STATES comes last as the fallback that matches any state and yields
     * baseColor. Pressed and focused both use the theme highlight composited with baseColor.
     */
    public static ColorStateList createButtonColorStateList(Context context, int baseColor) {
        int[][] states = new int[4][];
        int highlight = ThemeColors.getColor(context, R.attr.colorControlHighlight);
        int[] colors = new int[4];
        states[0] = ThemeColors.DISABLED_STATES;
        colors[0] = ThemeColors.getDisabledColor(context, R.attr.colorButtonNormal);
        states[1] = ThemeColors.PRESSED_STATES;
        colors[1] = ColorMath.composite(highlight, baseColor);
        states[2] = ThemeColors.FOCUSED_STATES;
        colors[2] = ColorMath.composite(highlight, baseColor);
        states[3] = ThemeColors.EMPTY_STATES;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    // Builds the three-layer star drawable (background, secondary progress, tiled progress) for rating bars.
    public static LayerDrawable createRatingStarsDrawable(ResourceDelegate resourceDelegate, Context context, int sizeResId) {
        BitmapDrawable backgroundDrawable;
        BitmapDrawable progressDrawable;
        BitmapDrawable secondaryDrawable;
        // Every star layer is a square of this many pixels on each side.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeResId);
        Drawable starDrawable = resourceDelegate.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStarDrawable = resourceDelegate.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // The loaded drawable is reused only if it is already a BitmapDrawable of exactly the
        // target size; otherwise it is drawn onto a new ARGB_8888 bitmap of that size.
        if ((starDrawable instanceof BitmapDrawable) && starDrawable.getIntrinsicWidth() == dimensionPixelSize && starDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            backgroundDrawable = (BitmapDrawable) starDrawable;
            // Background and progress share one bitmap but are separate BitmapDrawable objects, so
            // the tile mode set below affects only the progress layer.
            progressDrawable = new BitmapDrawable(backgroundDrawable.getBitmap());
        } else {
            Bitmap starBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas starCanvas = new Canvas(starBitmap);
            starDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            starDrawable.draw(starCanvas);
            backgroundDrawable = new BitmapDrawable(starBitmap);
            progressDrawable = new BitmapDrawable(starBitmap);
        }
        // Horizontal REPEAT tiles the single star across the layer's width.
        progressDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if ((halfStarDrawable instanceof BitmapDrawable) && halfStarDrawable.getIntrinsicWidth() == dimensionPixelSize && halfStarDrawable.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryDrawable = (BitmapDrawable) halfStarDrawable;
        } else {
            Bitmap halfStarBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas halfStarCanvas = new Canvas(halfStarBitmap);
            halfStarDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStarDrawable.draw(halfStarCanvas);
            secondaryDrawable = new BitmapDrawable(halfStarBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, secondaryDrawable, progressDrawable});
        // Layer indices 0, 1 and 2 each get a fixed ID so that the layers can be found with
        // LayerDrawable.findDrawableByLayerId.
        layerDrawable.setId(0, 16908288);
        layerDrawable.setId(1, 16908303);
        layerDrawable.setId(2, 16908301);
        return layerDrawable;
    }

    public static void setPorterDuffColorFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        // The drawable is mutated before filtering so that other drawables sharing its constant
        // state keep their look.
        Drawable mutate = drawable.mutate();
        if (mode == null) {
            mode = TintResourceManager.defaultTintMode;
        }
        PorterDuff.Mode defaultMode = TintResourceManager.defaultTintMode;
        PorterDuffColorFilter filter;
        // The cached filter lookup runs while holding the TintResourceManager class lock, so
        // concurrent callers are serialized.
        synchronized (TintResourceManager.class) {
            filter = ResourceDelegate.getColorFilter(color, mode);
        }
        mutate.setColorFilter(filter);
    }

    /**
     * Single drawable IDs are checked first, then the ID groups in the order controlNormal,
     * default, checkable. Any ID that matches nothing returns null.
     */
    public final ColorStateList getTintList(Context context, int i) {
        if (i == R.drawable.abc_edit_text_material) {
            return LaunchUtils.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return LaunchUtils.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeColors.getColorStateList(context, R.attr.colorSwitchThumbNormal);
            // When the theme has no stateful thumb list, all three colors come from theme
            // attributes. Otherwise the disabled and default colors come from that list, and only
            // the checked color is replaced by colorControlActivated.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATES;
                colors[0] = ThemeColors.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = ThemeColors.getColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = ThemeColors.DISABLED_STATES;
                // The fallback 0 is returned if the theme list has no entry for the disabled
                // state.
                colors[0] = thumbColors.getColorForState(ThemeColors.DISABLED_STATES, 0);
                states[1] = ThemeColors.CHECKED_STATES;
                colors[1] = ThemeColors.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATES;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeColors.getColor(context, R.attr.colorButtonNormal));
        } else {
            if (i == R.drawable.abc_btn_borderless_material) {
                // Borderless buttons use base color 0 in place of a theme color.
                return createButtonColorStateList(context, 0);
            }
            if (i == R.drawable.abc_btn_colored_material) {
                return createButtonColorStateList(context, ThemeColors.getColor(context, R.attr.colorAccent));
            }
            if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                return LaunchUtils.getColorStateList(context, R.color.abc_tint_spinner);
            }
            if (contains((int[]) this.controlNormalIds, i)) {
                return ThemeColors.getColorStateList(context, R.attr.colorControlNormal);
            }
            if (contains((int[]) this.defaultIds, i)) {
                return LaunchUtils.getColorStateList(context, R.color.abc_tint_default);
            }
            if (contains((int[]) this.checkableIds, i)) {
                return LaunchUtils.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            // The seekbar thumb is the last single ID checked.
            return i == R.drawable.abc_seekbar_thumb_material ? LaunchUtils.getColorStateList(context, R.color.abc_tint_seek_thumb) : null;
        }
    }
}
