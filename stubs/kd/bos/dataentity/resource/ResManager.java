// Host stand-in.
package kd.bos.dataentity.resource;

public class ResManager {
	/**
	 * This stub returns text unchanged and ignores the other arguments, whereas the platform looks
	 * up a translation by resource id.
	 */
	public static String loadKDString(String text, String resourceId, String project, Object... args) { return text; }
}
