/*
 * Looks up display names by key in the channelconfig resource bundle, which is loaded once when
 * the class initializes.
 */
package kd.tsc.recru.business.infra.util;

import java.util.ResourceBundle;

/**
 * 场景与用途的名称
 */
public class ChannelConfigUtil {
	private static final ChannelConfigUtil INSTANCE = new ChannelConfigUtil();
	private final ResourceBundle names = ResourceBundle.getBundle("channelconfig");

	public static ChannelConfigUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * 按键取名称
	 */
	public String getByKey(String key) {
		// An unknown key throws MissingResourceException, and a null key throws
		// NullPointerException.
		return names.getString(key);
	}
}
