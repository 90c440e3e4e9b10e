package unnamed;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHintApplier {
    public static final LocaleHintApplier INSTANCE = new LocaleHintApplier();

    public final void applyHintLocales(EditorInfo info, LocaleSet locales) {
        LocaleSet empty = LocaleSet.EMPTY;
        // An empty set clears hintLocales to null instead of setting an empty LocaleList.
        if (LaunchUtils.areEqual(locales, LocaleSet.EMPTY)) {
            info.hintLocales = null;
        } else {
            // Each entry's platform Locale is collected in iteration order, so the LocaleList
            // keeps the same order.
            Collection platformLocales = new ArrayList(CollectionUtils.sizeOrDefault(locales, 10));
            Iterator iterator = locales.iterator();

            while (iterator.hasNext()) {
                LocaleEntry entry = (LocaleEntry) iterator.next();
                platformLocales.add(entry.platformLocale);
            }

            Locale[] array = (Locale[]) platformLocales.toArray(new Locale[0]);
            info.hintLocales = new LocaleList(Arrays.copyOf(array, array.length));
        }
    }
}
