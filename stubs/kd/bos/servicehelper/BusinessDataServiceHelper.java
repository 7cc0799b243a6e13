// Host stand-in: the in-memory database.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
	public static final List<DynamicObject> RECORDS = new ArrayList<>();

	public static DynamicObject newDynamicObject(String entityName) { return new DynamicObject(); }

	/**
	 * This stub ignores the entity name and selected properties, whereas the platform's load
	 * honors both.
	 */
	public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
		return RECORDS.stream().filter(record -> Arrays.stream(filters).allMatch(filter -> filter.test(record))).toArray(DynamicObject[]::new);
	}
}
