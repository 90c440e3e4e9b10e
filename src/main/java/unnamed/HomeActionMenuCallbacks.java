/*
 * Immutable bundle of three menu callbacks (paste link, input link, select) with value-style
 * equals, hashCode and toString. Two bundles are equal when each pair of callbacks is equal under
 * LaunchUtils.areEqual, checked in declaration order.
 */
package unnamed;

public final class HomeActionMenuCallbacks {
    public final ActionCallback onPasteLinkClick;
    public final ActionCallback onInputLinkClick;
    public final ActionCallback onSelectClick;

	public HomeActionMenuCallbacks(final ActionCallback onPasteLinkClick , final ActionCallback onInputLinkClick , final ActionCallback onSelectClick) {
        super();
        this.onPasteLinkClick = onPasteLinkClick;
        this.onInputLinkClick = onInputLinkClick;
        this.onSelectClick = onSelectClick;
	}

    @Override
    public final boolean equals(final Object other) {
        // The same reference returns true before any field is compared.
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeActionMenuCallbacks)) {
            return false;
        } else {
            HomeActionMenuCallbacks callbacks = (HomeActionMenuCallbacks)other;
            if (!LaunchUtils.areEqual(this.onPasteLinkClick, callbacks.onPasteLinkClick)) {
                return false;
            } else if (!LaunchUtils.areEqual(this.onInputLinkClick, callbacks.onInputLinkClick)) {
                return false;
            } else {
                return LaunchUtils.areEqual(this.onSelectClick, callbacks.onSelectClick);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        // Each field is dereferenced here, so hashing needs all three to be non-null.
        int result = this.onPasteLinkClick.hashCode() * 31;
        result = (result + this.onInputLinkClick.hashCode()) * 31;
        return result + this.onSelectClick.hashCode();
    }

    @Override
    public final String toString() {
        return "HomeActionMenuCallbacks(onPasteLinkClick=" + this.onPasteLinkClick + ", onInputLinkClick=" + this.onInputLinkClick + ", onSelectClick=" + this.onSelectClick + ")";
    }
}
