// Stand-in: Compose's text Locale: one locale of a LocaleList, over the platform java.util.Locale.
package unnamed;

import java.util.Locale;

public final class LocaleEntry {
    public final Locale platformLocale;

    public LocaleEntry(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleEntry && platformLocale.equals(((LocaleEntry) other).platformLocale);
    }

    @Override
    public int hashCode() {
        return platformLocale.hashCode();
    }
}
