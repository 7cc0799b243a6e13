// Host stand-in: a filter on one property, "=" or "in".
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Objects;
import kd.bos.dataentity.entity.DynamicObject;

public record QFilter(String property, String cp, Object value) {
	public boolean test(DynamicObject record) {
		return "in".equals(cp) ? ((Collection<?>) value).contains(record.get(property)) : Objects.equals(value, record.get(property));
	}
}
