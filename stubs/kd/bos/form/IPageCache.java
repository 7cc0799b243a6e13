// Host stand-in.
package kd.bos.form;

public interface IPageCache {
	String get(String key);

	void put(String key, String value);
}
