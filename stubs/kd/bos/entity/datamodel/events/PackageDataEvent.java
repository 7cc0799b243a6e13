// Host stand-in.
package kd.bos.entity.datamodel.events;

import kd.bos.dataentity.entity.DynamicObject;
import lombok.Data;

@Data
public class PackageDataEvent {
	private final Object source;
	private final DynamicObject rowData;
	private Object formatValue;
}
