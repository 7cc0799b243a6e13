// Host stand-in: saves into the in-memory database.
package kd.bos.servicehelper.operation;

import static kd.bos.servicehelper.BusinessDataServiceHelper.RECORDS;

import kd.bos.dataentity.entity.DynamicObject;

public class SaveServiceHelper {
	public static void save(DynamicObject[] records) {
		for (DynamicObject record : records) {
			// Here the id is the list position plus one, not an id generated by the platform.
			record.set("id", RECORDS.size() + 1L);
			RECORDS.add(record);
		}
	}
}
