/*
 * Treats null, empty and whitespace-only strings as blank.
 */
package kd.tsc.recru.business.infra.util;

/**
 * 字符串工具
 */
public class HRStringUtils {
	public static boolean isBlank(String str) {
		return str == null || str.isBlank();
	}
}
