// Host stand-in.
package kd.bos.entity.datamodel;

import lombok.Value;

@Value
public class ListSelectedRow {
	Object primaryKeyValue;
}
