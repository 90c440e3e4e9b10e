/*
 * Maps each Proxy.Type ordinal to a switch case number: DIRECT gets 1, HTTP gets 2, and other
 * types stay 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
	public static final int[] $SwitchMap$java$net$Proxy$Type;

	static {
		int[] map = new int[Proxy.Type.values().length];
		try {
			map[Proxy.Type.DIRECT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[Proxy.Type.HTTP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$java$net$Proxy$Type = map;
	}
}
