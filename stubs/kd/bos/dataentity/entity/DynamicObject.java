// Host stand-in.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Objects;

public class DynamicObject extends HashMap<String, Object> {
	public void set(String property, Object value) { put(property, value); }
	public String getString(String property) { return Objects.toString(get(property), null); }
}
