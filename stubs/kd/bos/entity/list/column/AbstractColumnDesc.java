// Host stand-in.
package kd.bos.entity.list.column;

import lombok.Value;

@Value
public class AbstractColumnDesc {
	String fieldKey;
}
