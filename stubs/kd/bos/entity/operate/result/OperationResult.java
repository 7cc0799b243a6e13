// Host stand-in.
package kd.bos.entity.operate.result;

import lombok.Value;

@Value
public class OperationResult {
	boolean success;
}
